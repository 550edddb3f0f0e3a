package com.belroren.modules.vo;

import android.databinding.Bindable;

import com.belroren.BR;

/**
 * Form state of sign-up step 2: the hint naming the phone the code went to, the resend button's
 * label and enabled state, and whether the next step may be taken.
 */
public class SignUpVO extends BaseVO {
    private String hint;
    private String checksum;
    private boolean checkEnabled;
    private boolean enabled;

    public SignUpVO(String hint) {
        this.hint = hint;
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    @Bindable
    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
        notifyPropertyChanged(BR.checksum);
    }

    @Bindable
    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
        notifyPropertyChanged(BR.checkEnabled);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }
}
