package com.belroren.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

/**
 * Banner images shown one at a time, each loaded from its URL with Glide. A tap reports the
 * banner's position, counted in the order the banners were added.
 */
public class FlipperView extends ViewFlipper {

    private OnFlipperItemClickListener listener;

    public FlipperView(Context context) {
        super(context);
    }

    public FlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEmpty() {
        return getChildCount() == 0;
    }

    public void addFlipperView(String url) {
        final int position = getChildCount();
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFlipperItemClick(position);
                }
            }
        });
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(url).into(image);
    }

    public void setFlipperItemOnClickListener(OnFlipperItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the next banner every ms milliseconds.
     */
    public void startAutoFlip(int ms) {
        setFlipInterval(ms);
        startFlipping();
    }

    public interface OnFlipperItemClickListener {
        void onFlipperItemClick(int position);
    }
}
