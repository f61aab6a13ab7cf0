/*
 * Coordinates ad network objects held in static fields, so every instance shares them. As a
 * TransitionHook, show asks getNextFallbackNetwork for a network by advancing a shared fallback
 * index. It then swaps the container for that network's layout through ViewReplacer and lets the
 * network fill the resulting view. hide sets the index back to 0, so the next show starts over
 * from the first position. The static dispatch methods forward activity start, resume and pause to
 * each network slot that holds an object. Because all of this state is static, show and hide calls
 * from separate instances move the same index.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;

/**
 * Holds a static instance of all the ad networks being used.
 * Each caller just calls the show method to create a single ad element in the view.  If it fails, another show
 * call can move on to the next item.
 */
public final class AdFallbackManager implements TransitionHook
{
    /**
     * debugMode guards the selection branch in getNextFallbackNetwork and is the first argument
     * when maxFallbackIndex is computed.
     */
    private static final boolean debugMode = false;
    private static final boolean testMode = false;

    private static int bannerId = -1;
    private static int interstitialId = -1;
    private static int nativeId = -1;
    private static int videoId = -1;
    private static int pageId = -1;
    private static int startIndex = 0;
    private static int promoId = -1;
    private static int offerId = -1;
    private static int rewardId = -1;
    private static int leadId = -1;
    private static int exitId = -1;
    private static int splashId = -1;
    private static int popupId = -1;
    private static int dialogId = -1;
    private static int listId = -1;
    private static int gridId = -1;
    private static int tabId = -1;
    private static int slotId = -1;
    private static int bannerSlot = -1;
    private static int cardId = -1;
    private static int panelId = -1;
    private static int frameId = -1;
    private static int rowId = -1;
    private static int columnId = -1;
    private static int headerId = -1;
    private static int footerId = -1;
    private static int menuId = -1;
    private static int toolId = -1;

    /**
     * Network slots are null until assigned; every dispatch method tests each slot for null before
     * forwarding, so unassigned slots are simply skipped.
     */
    private static AdMobAdNetwork bannerNetwork;
    private static NullAdNetwork2 interstitialNetwork;
    private static NullAdNetwork3 videoNetwork;
    private static FallbackAdNetwork1 offerWallNetwork;
    private static NullAdNetwork1 popupNetwork;
    private static LeadBoltAdNetwork leadBoltNetwork;
    private static NoOpTransition splashNetwork;
    private static FallbackAdNetwork2 nativeNetwork;
    private static NullAdNetwork4 exitNetwork;
    private static NullAdNetwork nullNetwork;
    private static NullAdNetwork5 rewardNetwork;
    private static FallbackAdNetwork5 fullScreenNetwork;
    private static AppWallNetwork appWallNetwork;
    private static NullAdNetwork6 mediaNetwork;

    /**
     * Last fallback position handed out. It starts at 0, so the first show scans from position 1;
     * each show that reaches getNextFallbackNetwork adds one, and hide returns it to 0.
     */
    private static int currentFallbackIndex;
    private static boolean started = false;
    /**
     * Highest fallback index to try.
     */
    private static final int maxFallbackIndex = Math.max(
            (debugMode?1:0)
            ,9);

    /**
     * Forwards onAttach to each non-null slot in a fixed order, banner first and media last,
     * passing the same activity to all of them.
     */
    static void dispatchStart(Activity activity)
    {
        if (bannerNetwork != null)
            bannerNetwork.onAttach(activity);
        if (interstitialNetwork != null)
            interstitialNetwork.onAttach(activity);
        if (videoNetwork != null)
            videoNetwork.onAttach(activity);
        if (offerWallNetwork != null)
            offerWallNetwork.onAttach(activity);
        if (popupNetwork != null)
            popupNetwork.onAttach(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onAttach(activity);
        if (splashNetwork != null)
            splashNetwork.onAttach(activity);
        if (nativeNetwork != null)
            nativeNetwork.onAttach(activity);
        if (exitNetwork != null)
            exitNetwork.onAttach(activity);
        if (nullNetwork != null)
            nullNetwork.onAttach(activity);
        if (rewardNetwork != null)
            rewardNetwork.onAttach(activity);
        if (fullScreenNetwork != null)
            fullScreenNetwork.onAttach(activity);
        if (appWallNetwork != null)
            appWallNetwork.onAttach(activity);
        if (mediaNetwork != null)
            mediaNetwork.onAttach(activity);
    }

    /**
     * Same forwarding pattern and order as dispatchStart, calling onResume on each non-null slot.
     */
    static void dispatchResume(Activity activity)
    {
        if (bannerNetwork != null)
            bannerNetwork.onResume(activity);
        if (interstitialNetwork != null)
            interstitialNetwork.onResume(activity);
        if (videoNetwork != null)
            videoNetwork.onResume(activity);
        if (offerWallNetwork != null)
            offerWallNetwork.onResume(activity);
        if (popupNetwork != null)
            popupNetwork.onResume(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onResume(activity);
        if (splashNetwork != null)
            splashNetwork.onResume(activity);
        if (nativeNetwork != null)
            nativeNetwork.onResume(activity);
        if (exitNetwork != null)
            exitNetwork.onResume(activity);
        if (nullNetwork != null)
            nullNetwork.onResume(activity);
        if (rewardNetwork != null)
            rewardNetwork.onResume(activity);
        if (fullScreenNetwork != null)
            fullScreenNetwork.onResume(activity);
        if (appWallNetwork != null)
            appWallNetwork.onResume(activity);
        if (mediaNetwork != null)
            mediaNetwork.onResume(activity);
    }

    static void touchNetworks()
    {
        if (bannerNetwork != null)
        {
            AdMobAdNetwork network = bannerNetwork;
        }
        if (interstitialNetwork != null)
        {
            NullAdNetwork2 network = interstitialNetwork;
        }
        if (videoNetwork != null)
        {
            NullAdNetwork3 network = videoNetwork;
        }
        if (offerWallNetwork != null)
        {
            FallbackAdNetwork1 network = offerWallNetwork;
        }
        if (popupNetwork != null)
        {
            NullAdNetwork1 network = popupNetwork;
        }
        if (leadBoltNetwork != null)
        {
            LeadBoltAdNetwork network = leadBoltNetwork;
        }
        if (splashNetwork != null)
        {
            NoOpTransition network = splashNetwork;
        }
        if (nativeNetwork != null)
        {
            FallbackAdNetwork2 network = nativeNetwork;
        }
        if (exitNetwork != null)
        {
            NullAdNetwork4 network = exitNetwork;
        }
        if (nullNetwork != null)
        {
            NullAdNetwork network = nullNetwork;
        }
        if (rewardNetwork != null)
        {
            NullAdNetwork5 network = rewardNetwork;
        }
        if (fullScreenNetwork != null)
        {
            FallbackAdNetwork5 network = fullScreenNetwork;
        }
        if (appWallNetwork != null)
        {
            AppWallNetwork network = appWallNetwork;
        }
        if (mediaNetwork != null)
        {
            NullAdNetwork6 network = mediaNetwork;
        }
    }

    static void checkNetworks()
    {
        if (bannerNetwork != null)
        {
            AdMobAdNetwork network = bannerNetwork;
        }
        if (interstitialNetwork != null)
        {
            NullAdNetwork2 network = interstitialNetwork;
        }
        if (videoNetwork != null)
        {
            NullAdNetwork3 network = videoNetwork;
        }
        if (offerWallNetwork != null)
        {
            FallbackAdNetwork1 network = offerWallNetwork;
        }
        if (popupNetwork != null)
        {
            NullAdNetwork1 network = popupNetwork;
        }
        if (leadBoltNetwork != null)
        {
            LeadBoltAdNetwork network = leadBoltNetwork;
        }
        if (splashNetwork != null)
        {
            NoOpTransition network = splashNetwork;
        }
        if (nativeNetwork != null)
        {
            FallbackAdNetwork2 network = nativeNetwork;
        }
        if (exitNetwork != null)
        {
            NullAdNetwork4 network = exitNetwork;
        }
        if (nullNetwork != null)
        {
            NullAdNetwork network = nullNetwork;
        }
        if (rewardNetwork != null)
        {
            NullAdNetwork5 network = rewardNetwork;
        }
        if (fullScreenNetwork != null)
        {
            FallbackAdNetwork5 network = fullScreenNetwork;
        }
        if (appWallNetwork != null)
        {
            AppWallNetwork network = appWallNetwork;
        }
        if (mediaNetwork != null)
        {
            NullAdNetwork6 network = mediaNetwork;
        }
    }

    /**
     * Same forwarding pattern and order as dispatchStart, calling onPause on each non-null slot.
     */
    static void dispatchPause(Activity activity)
    {
        if (bannerNetwork != null)
            bannerNetwork.onPause(activity);
        if (interstitialNetwork != null)
            interstitialNetwork.onPause(activity);
        if (videoNetwork != null)
            videoNetwork.onPause(activity);
        if (offerWallNetwork != null)
            offerWallNetwork.onPause(activity);
        if (popupNetwork != null)
            popupNetwork.onPause(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onPause(activity);
        if (splashNetwork != null)
            splashNetwork.onPause(activity);
        if (nativeNetwork != null)
            nativeNetwork.onPause(activity);
        if (exitNetwork != null)
            exitNetwork.onPause(activity);
        if (nullNetwork != null)
            nullNetwork.onPause(activity);
        if (rewardNetwork != null)
            rewardNetwork.onPause(activity);
        if (fullScreenNetwork != null)
            fullScreenNetwork.onPause(activity);
        if (appWallNetwork != null)
            appWallNetwork.onPause(activity);
        if (mediaNetwork != null)
            mediaNetwork.onPause(activity);
    }

    static void dispatchDestroy()
    {
    }

    /**
     * The index is advanced before the search, so each call uses up one position even when no
     * network comes back. Starting from 0 with no hide in between, three calls leave the index at
     * 3.
     */
    private AdNetwork getNextFallbackNetwork(Activity displayActivity)
    {
        AdNetwork adNetwork = null;

        int startFallbackIndex = currentFallbackIndex + 1;
        currentFallbackIndex = startFallbackIndex;

        // maxFallbackIndex is Math.max(debugMode ? 1 : 0, 9), which is 9 either way. The loop
        // therefore covers positions from startFallbackIndex through 9. Once the index has passed
        // 9, for example a tenth call setting it to 10, the body does not run at all.
        for (int idx = startFallbackIndex; idx <= maxFallbackIndex; idx++)
        {
            if (debugMode)
            {
                if (idx == -1)
                {
                    if (leadBoltNetwork == null)
                        leadBoltNetwork = new LeadBoltAdNetwork();
                    adNetwork = leadBoltNetwork;
                    break;
                }
            }
        }

        // A chosen network gets this manager as its listener and is flagged active before it is
        // returned. When the result is null, no network is touched.
        if (adNetwork != null)
        {
            adNetwork.listener = this;
            adNetwork.active = true;
        }

        return adNetwork;
    }

    @Override
    public final void show(Activity displayActivity, View container)
    {
        // A null container skips everything, including the index advance inside
        // getNextFallbackNetwork.
        if (container != null)
        {
            AdNetwork fallbackAdNetwork = getNextFallbackNetwork(displayActivity);

            if (fallbackAdNetwork != null)
            {
                // get activity view and insert it inside our ad view
                View adView = ViewReplacer.replaceViewWithLayout(container, fallbackAdNetwork.getLayoutId());
                // If replaceViewWithLayout yields null, the network is not asked to render,
                // although its index position has already been used.
                if (adView != null)
                {
                    fallbackAdNetwork.showInView(displayActivity, adView);
                }
            }
        }
    }

    @Override
    public final void hide()
    {
        // After this reset the next show advances to 1, so the scan begins again from the first
        // position.
        currentFallbackIndex = 0;
    }
}
