/*
 * Builds a compound view that holds an ImageView and a TextView. Both are created in code and
 * filled from the IconTextView styleable attributes. Later calls to setText, setIcon or icon()
 * change those same children.
 */
package com.belroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belroren.R;

/**
 * An icon with a text, centred, the icon first: above the text by default, or before it with
 * android:orientation="horizontal". In XML the icon is android:src and the text android:text.
 */
public class IconTextView extends LinearLayout {

    private ImageView icon;
    private TextView text;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the pair inside the layout along both axes, whatever the orientation.
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        // The icon is added before the text, which is what puts it first in either orientation.
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The attributes are read after both children exist, since they set the children's
        // content; recycle then frees the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
        // With no orientation given, VERTICAL is used, so the icon sits above the text.
        setOrientation(a.getInt(R.styleable.IconTextView_android_orientation, VERTICAL));
        icon.setImageDrawable(a.getDrawable(R.styleable.IconTextView_android_src));
        text.setText(a.getText(R.styleable.IconTextView_android_text));
        a.recycle();
    }

    public void setText(CharSequence s) {
        text.setText(s);
    }

    public void setIcon(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Gives callers the ImageView itself, for changes beyond what setIcon does.
     */
    public ImageView icon() {
        return icon;
    }
}
