package com.belroren.library.recycleview.itemdecoration;

import android.content.Context;

/**
 * Thin dividers between the rows (orientation 1, vertical) or columns (0, horizontal) of a list,
 * drawn with the theme's android:listDivider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
