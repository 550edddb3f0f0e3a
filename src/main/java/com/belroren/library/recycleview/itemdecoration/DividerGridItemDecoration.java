/*
 * Reads the theme's divider drawable once, in the constructor. getItemOffsets then reserves size()
 * pixels to the right of and below each cell, and onDraw paints the divider into that reserved
 * space. A theme with no listDivider yields a null drawable, which gives zero offsets and no
 * drawing.
 */
package com.belroren.library.recycleview.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin dividers below and to the right of every cell of a grid, drawn with the theme's
 * android:listDivider.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * The divider's thickness, at least one pixel (listDivider may have no intrinsic size).
     */
    private int size() {
        return Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            // size() is only reached here and in onDraw after the null check, because it
            // dereferences divider.
            outRect.set(0, 0, size(), size());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // below the cell
            divider.setBounds(left, bottom, right + size(), bottom + size());
            divider.draw(c);
            // right of the cell
            divider.setBounds(right, top, right + size(), bottom);
            divider.draw(c);
        }
    }
}
