/*
 * Gives each row from BaseListAdapter a background resource chosen by its position. When
 * cornerStyle or cornerSize is 0, every row gets the default background. In stretched mode, the
 * first row gets the stretched top background and every other row the stretched middle one.
 * Otherwise, rows get the single, top, middle or bottom background.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView adapter which applies a background drawable to list item views,
 * depending on their position in the list.
 */
public final class ListBackgroundAdapter extends BaseListAdapter {
    /**
     * At 0, its starting value, getView gives every row defaultBackground.
     */
    private int cornerStyle = 0;
    private boolean stretched;
    private int cornerSize = 3;

    private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
    private int stretchedTopBackground =
            R.drawable.selector_panel_list_top_when_stretched_000;
    private int stretchedMiddleBackground =
            R.drawable.selector_panel_list_middle_when_stretched_000;
    private int singleBackground = R.drawable.selector_panel_list_single_000;
    private int topBackground = R.drawable.selector_panel_list_top_000;
    private int middleBackground = R.drawable.selector_panel_list_middle_000;
    private int bottomBackground = R.drawable.selector_panel_list_bottom_000;

    public ListBackgroundAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The background is set on every call, so a recycled convertView never keeps the
        // background of its previous position; a null view is returned unstyled.
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            if (cornerStyle == 0 || cornerSize == 0) {
                view.setBackgroundResource(defaultBackground);
            } else if (stretched) {
                if (position == 0) view.setBackgroundResource(stretchedTopBackground);
                else
                    view.setBackgroundResource(stretchedMiddleBackground);
            } else if (position == 0) {
                // A one-row list gets the single background instead of top; a three-row list gets
                // top, middle and bottom for positions 0, 1 and 2.
                if (super.getCount() == 1) view.setBackgroundResource(singleBackground);
                else
                    view.setBackgroundResource(topBackground);
            } else if (position == (super.getCount() - 1)) view.setBackgroundResource(bottomBackground);
            else
                view.setBackgroundResource(middleBackground);
        }
        return view;
    }
}
