/*
 * Drives a start/pause download control in a bound layout. Two flags, started and visible, decide
 * the control's label, icon and visibility, and each setter notifies only the properties its flag
 * feeds so bound views refresh. The Context passed in is used to look up the string or drawable
 * every time a getter runs.
 */
package com.belroren.modules.vo;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class DownloadControlVO extends BaseVO {
    private Context context;
    private boolean started;
    private boolean visible;

    public DownloadControlVO(Context context) {
        this.context = context;
    }

    @Bindable
    public int getControlVisible() {
        // GONE rather than INVISIBLE, so a hidden control takes no layout space.
        return visible ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getControlTextResId() {
        return started ? context.getString(R.string.all_pause_download)
                : context.getString(R.string.all_start_download);
    }

    @Bindable
    public Drawable getControlIconResId() {
        return started ? context.getResources().getDrawable(R.drawable.all_pause_download)
                : context.getResources().getDrawable(R.drawable.all_start_download);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Both text and icon depend on started, so both properties are notified; for example,
     * setStarted(true) switches the control to the pause label and the pause icon.
     */
    public void setStarted(boolean started) {
        this.started = started;
        notifyPropertyChanged(BR.controlIconResId);
        notifyPropertyChanged(BR.controlTextResId);
    }

    public void setControlVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.controlVisible);
    }
}
