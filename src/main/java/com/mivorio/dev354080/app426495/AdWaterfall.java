/*
 * Chooses an ad network to show in two ways: pickNetwork makes a weighted random draw, and show
 * steps through numbered fallback slots. It also forwards activity lifecycle calls to each network
 * created so far. The network instances, the slot counter, and the percentage and cut-off tables
 * are all static, so every AdWaterfall instance shares them. Only AdMob (slot 1, while initialized
 * is false) and LeadBolt (slot 4, while testMode is true) take part in selection. Each network
 * handed out gets this instance as its listener and starts inactive.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;

import java.util.Random;

/**
 * Conditionally instantiate one of the supported ad networks and attempt to call show().
 * If that attempt fails, attempt to show a different ad network.
 */
public final class AdWaterfall implements TransitionHook {
    /**
     * Compile-time switch: while it is false, every LeadBolt branch is skipped and
     * countEnabledNetworks does not count LeadBolt.
     */
    private static final boolean testMode = false;
    /**
     * Gates pickNetwork: when false, pickNetwork returns null without touching the percentage or
     * cut-off tables.
     */
    private static final boolean enabled = true;
    /**
     * Highest slot that getNextFallbackNetwork scans. It is evaluated once at class load, when
     * initialized still holds its default false and testMode is false, so countEnabledNetworks
     * gives 1 and the value is max(1, 9) = 9.
     */
    private static final int maxFallbackIndex = Math.max(countEnabledNetworks(), 9);


    /**
     * Network singletons held in static fields; null means the network has not been created, which
     * is why each dispatch method checks before calling.
     */
    private static AdMobAdNetwork adMobNetwork;
    private static NullAdNetwork2 fallbackNetwork2;
    private static NullAdNetwork3 fallbackNetwork3;
    private static FallbackAdNetwork1 fallbackNetwork4;
    private static NullAdNetwork1 fallbackNetwork5;
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static NoOpTransition fallbackNetwork7;
    private static FallbackAdNetwork2 fallbackNetwork8;
    private static NullAdNetwork4 fallbackNetwork9;
    private static NullAdNetwork fallbackNetwork10;
    private static NullAdNetwork5 fallbackNetwork11;
    private static FallbackAdNetwork5 fallbackNetwork12;
    private static AppWallNetwork fallbackNetwork13;
    private static NullAdNetwork6 fallbackNetwork14;

    /**
     * Forwards onAttach to every network created so far, in field order; a network created after
     * this call does not receive it.
     */
    static void dispatchCreate(Activity activity) {
        if (adMobNetwork != null) adMobNetwork.onAttach(activity);
        if (fallbackNetwork2 != null) fallbackNetwork2.onAttach(activity);
        if (fallbackNetwork3 != null) fallbackNetwork3.onAttach(activity);
        if (fallbackNetwork4 != null) fallbackNetwork4.onAttach(activity);
        if (fallbackNetwork5 != null) fallbackNetwork5.onAttach(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onAttach(activity);
        if (fallbackNetwork7 != null) fallbackNetwork7.onAttach(activity);
        if (fallbackNetwork8 != null) fallbackNetwork8.onAttach(activity);
        if (fallbackNetwork9 != null) fallbackNetwork9.onAttach(activity);
        if (fallbackNetwork10 != null) fallbackNetwork10.onAttach(activity);
        if (fallbackNetwork11 != null) fallbackNetwork11.onAttach(activity);
        if (fallbackNetwork12 != null) fallbackNetwork12.onAttach(activity);
        if (fallbackNetwork13 != null) fallbackNetwork13.onAttach(activity);
        if (fallbackNetwork14 != null) fallbackNetwork14.onAttach(activity);
    }

    /**
     * While false, AdMob is a candidate both in pickNetwork and as fallback slot 1; resetCutOffs
     * always leaves it false.
     */
    private static boolean initialized;
    /**
     * Slot from which the last fallback scan started, shared across instances; 0 means the next
     * scan starts at slot 1.
     */
    private static int fallbackIndex;

    /**
     * Sets every cut-off to -1 and clears cutOffsInitialized, but only when initialized was true;
     * initialized ends false either way, which makes AdMob selectable again.
     */
    static void resetCutOffs() {
        if (AdWaterfall.initialized) {
            cutOffsInitialized = false;
            adMobCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptAdCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        AdWaterfall.initialized = false;
    }

    /**
     * Forwards onResume to each existing network, with the same null checks and order as
     * dispatchCreate.
     */
    static void dispatchResume(Activity activity) {
        if (adMobNetwork != null) adMobNetwork.onResume(activity);
        if (fallbackNetwork2 != null) fallbackNetwork2.onResume(activity);
        if (fallbackNetwork3 != null) fallbackNetwork3.onResume(activity);
        if (fallbackNetwork4 != null) fallbackNetwork4.onResume(activity);
        if (fallbackNetwork5 != null) fallbackNetwork5.onResume(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onResume(activity);
        if (fallbackNetwork7 != null) fallbackNetwork7.onResume(activity);
        if (fallbackNetwork8 != null) fallbackNetwork8.onResume(activity);
        if (fallbackNetwork9 != null) fallbackNetwork9.onResume(activity);
        if (fallbackNetwork10 != null) fallbackNetwork10.onResume(activity);
        if (fallbackNetwork11 != null) fallbackNetwork11.onResume(activity);
        if (fallbackNetwork12 != null) fallbackNetwork12.onResume(activity);
        if (fallbackNetwork13 != null) fallbackNetwork13.onResume(activity);
        if (fallbackNetwork14 != null) fallbackNetwork14.onResume(activity);
    }

    /**
     * Forwards onPause to each existing network, with the same null checks and order as
     * dispatchCreate.
     */
    static void dispatchPause(Activity activity) {
        if (adMobNetwork != null) adMobNetwork.onPause(activity);
        if (fallbackNetwork2 != null) fallbackNetwork2.onPause(activity);
        if (fallbackNetwork3 != null) fallbackNetwork3.onPause(activity);
        if (fallbackNetwork4 != null) fallbackNetwork4.onPause(activity);
        if (fallbackNetwork5 != null) fallbackNetwork5.onPause(activity);
        if (leadBoltNetwork != null) leadBoltNetwork.onPause(activity);
        if (fallbackNetwork7 != null) fallbackNetwork7.onPause(activity);
        if (fallbackNetwork8 != null) fallbackNetwork8.onPause(activity);
        if (fallbackNetwork9 != null) fallbackNetwork9.onPause(activity);
        if (fallbackNetwork10 != null) fallbackNetwork10.onPause(activity);
        if (fallbackNetwork11 != null) fallbackNetwork11.onPause(activity);
        if (fallbackNetwork12 != null) fallbackNetwork12.onPause(activity);
        if (fallbackNetwork13 != null) fallbackNetwork13.onPause(activity);
        if (fallbackNetwork14 != null) fallbackNetwork14.onPause(activity);
    }

    static void verifyNetworkRefs() {
        if (adMobNetwork != null) { AdMobAdNetwork network = adMobNetwork; }
        if (fallbackNetwork2 != null) { NullAdNetwork2 network = fallbackNetwork2; }
        if (fallbackNetwork3 != null) { NullAdNetwork3 network = fallbackNetwork3; }
        if (fallbackNetwork4 != null) { FallbackAdNetwork1 network = fallbackNetwork4; }
        if (fallbackNetwork5 != null) { NullAdNetwork1 network = fallbackNetwork5; }
        if (leadBoltNetwork != null) { LeadBoltAdNetwork network = leadBoltNetwork; }
        if (fallbackNetwork7 != null) { NoOpTransition network = fallbackNetwork7; }
        if (fallbackNetwork8 != null) { FallbackAdNetwork2 network = fallbackNetwork8; }
        if (fallbackNetwork9 != null) { NullAdNetwork4 network = fallbackNetwork9; }
        if (fallbackNetwork10 != null) { NullAdNetwork network = fallbackNetwork10; }
        if (fallbackNetwork11 != null) { NullAdNetwork5 network = fallbackNetwork11; }
        if (fallbackNetwork12 != null) { FallbackAdNetwork5 network = fallbackNetwork12; }
        if (fallbackNetwork13 != null) { AppWallNetwork network = fallbackNetwork13; }
        if (fallbackNetwork14 != null) { NullAdNetwork6 network = fallbackNetwork14; }
    }

    static void verifyNetworkRefsAgain() {
        if (adMobNetwork != null) { AdMobAdNetwork network = adMobNetwork; }
        if (fallbackNetwork2 != null) { NullAdNetwork2 network = fallbackNetwork2; }
        if (fallbackNetwork3 != null) { NullAdNetwork3 network = fallbackNetwork3; }
        if (fallbackNetwork4 != null) { FallbackAdNetwork1 network = fallbackNetwork4; }
        if (fallbackNetwork5 != null) { NullAdNetwork1 network = fallbackNetwork5; }
        if (leadBoltNetwork != null) { LeadBoltAdNetwork network = leadBoltNetwork; }
        if (fallbackNetwork7 != null) { NoOpTransition network = fallbackNetwork7; }
        if (fallbackNetwork8 != null) { FallbackAdNetwork2 network = fallbackNetwork8; }
        if (fallbackNetwork9 != null) { NullAdNetwork4 network = fallbackNetwork9; }
        if (fallbackNetwork10 != null) { NullAdNetwork network = fallbackNetwork10; }
        if (fallbackNetwork11 != null) { NullAdNetwork5 network = fallbackNetwork11; }
        if (fallbackNetwork12 != null) { FallbackAdNetwork5 network = fallbackNetwork12; }
        if (fallbackNetwork13 != null) { AppWallNetwork network = fallbackNetwork13; }
        if (fallbackNetwork14 != null) { NullAdNetwork6 network = fallbackNetwork14; }
    }

    static void releaseNetworks() {
    }

    /**
     * Each network's share of 100 in pickNetwork; -1 means not yet computed, and it keeps the sum
     * away from 100 so the first draw computes the shares.
     */
    private static int adMobPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptAdPercentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;

    /**
     * Running upper bounds on the 0-99 draw, checked AdMob first and then LeadBolt; the first
     * network whose bound exceeds the draw wins, and -1 matches no draw.
     */
    private static int adMobCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptAdCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int staticAdCutOff = -1;
    /**
     * While false, pickNetwork rebuilds the cut-offs from the percentages on every call.
     */
    private static boolean cutOffsInitialized = false;

    /**
     * Counts the networks eligible for selection: one for AdMob while initialized is false and one
     * for LeadBolt while testMode is true, so the result is 0, 1 or 2.
     */
    private static int countEnabledNetworks() {
        int count = 0;
        if (!initialized) count++;
        if (testMode) count++;
        return count;
    }

    /**
     * Creates the AdMob network on first use and returns the same instance afterwards.
     */
    private static AdNetwork getAdMobNetwork() {
        if (adMobNetwork == null) adMobNetwork = new AdMobAdNetwork();
        return adMobNetwork;
    }

    /**
     * Advances to the next slot and returns the first eligible network at or after it, up to
     * maxFallbackIndex, or null. Example with testMode false: from fallbackIndex 0 the scan starts
     * at 1 and returns AdMob; the next call starts at 2, finds nothing through 9 and returns null.
     */
    private AdNetwork getNextFallbackNetwork() {
        AdNetwork network = null;

        // increment to next fallback network
        int index = fallbackIndex + 1;
        // Records the slot the scan starts from, not the slot where a network is found, so the
        // counter advances by exactly one per call.
        fallbackIndex = index;
        while (index <= maxFallbackIndex) {
            // Slot 1 is AdMob, but only while initialized is false.
            if (!initialized && index == 1) {
                network = getAdMobNetwork();
                break;
            }
            // Slot 4 is LeadBolt, but only in test mode.
            if (testMode && index == 4) {
                network = getLeadBoltNetwork();
                break;
            }
            index++;
        }

        if (network != null) {
            // Routes the network's callbacks to this instance and starts it inactive; because
            // networks are shared singletons, the last instance to receive one becomes its
            // listener.
            network.listener = this;
            network.active = false;
        }

        return network;
    }

    /**
     * Creates the LeadBolt network on first use and reuses it afterwards.
     */
    private static AdNetwork getLeadBoltNetwork() {
        if (leadBoltNetwork == null) leadBoltNetwork = new LeadBoltAdNetwork();
        return leadBoltNetwork;
    }

    @Override
    public final void hide() {
        // Restarts the fallback sequence so the next show begins again at slot 1.
        fallbackIndex = 0;
    }

    /**
     * Shows the next fallback network in place of the given banner view; it does nothing if the
     * view is null or no eligible slot remains.
     */
    @Override
    public final void show(Activity activity, View bannerAdView) {
        if (bannerAdView != null) {
            AdNetwork network = getNextFallbackNetwork();

            if (network != null) {
                // Swaps the banner view for the network's layout, and the network then draws into
                // the returned view; a null return skips showing.
                bannerAdView = ViewReplacer.replaceViewWithLayout(bannerAdView, network.getLayoutId());
                if (bannerAdView != null) network.showInView(activity, bannerAdView);
            }
        }
    }

    /**
     * Draws a number from 0 to 99 and returns the network whose cut-off range holds it, or null.
     * With both networks eligible, the cut-offs are 50 and 100, so a draw of 37 gives AdMob and 73
     * gives LeadBolt. With AdMob alone, the cut-off is 100 and every draw picks it.
     */
    public final AdNetwork pickNetwork() {
        AdNetwork selectedNetwork = null;

        if (enabled) {
            // nextInt(100) yields 0 to 99 inclusive, which matches the percentage scale.
            int selector = new Random().nextInt(100);
            int remainder = 0;
            int percentage;
            int index = countEnabledNetworks();

            // Sums the stored shares of the eligible networks; a sum of exactly 100 means they are
            // already set, and they are reused.
            if (!initialized) {
                remainder += adMobPercentage;
            }
            if (testMode) {
                remainder += leadBoltPercentage;
            }

            // Otherwise splits 100 evenly: each share is 100 / count, and the leftover 100 % count
            // goes to the first eligible network, so the shares add to 100. Two networks get 50 +
            // 50; one network gets 100 + 0. With no eligible network, nothing is split.
            if (remainder != 100 && index > 0) {
                remainder = 100 % index;
                if (index != 1) {
                    percentage = 100 / index;
                } else {
                    percentage = 100;
                }
                if (!initialized) {
                    adMobPercentage = percentage + remainder;
                    // Zeroed so that only the first eligible network absorbs the leftover.
                    remainder = 0;
                }
                if (testMode) {
                    leadBoltPercentage = percentage + remainder;
                }
            }

            // Turns shares into running totals: AdMob's cut-off is its share, and LeadBolt's is
            // its share plus AdMob's. The ranges [0, adMob) and [adMob, adMob + leadBolt)
            // therefore cover 0 to 99 without overlap.
            if (!cutOffsInitialized) {
                remainder = 0;
                if (!initialized) {
                    remainder += adMobPercentage;
                    adMobCutOff = adMobPercentage;
                }
                if (testMode) {
                    leadBoltCutOff = leadBoltPercentage + remainder;
                    remainder += leadBoltPercentage;
                }
            }

            // AdMob is tested first; with no eligible network, or a draw at or above every
            // cut-off, the result stays null.
            if (!initialized && selector < adMobCutOff) {
                selectedNetwork = getAdMobNetwork();
            } else if (testMode && selector < leadBoltCutOff) {
                selectedNetwork = getLeadBoltNetwork();
            }

            if (selectedNetwork != null) {
                selectedNetwork.listener = this;
                selectedNetwork.active = false;
                // A successful pick restarts the fallback sequence, so a later show begins at slot
                // 1.
                fallbackIndex = 0;
            }
        }

        return selectedNetwork;
    }
}
