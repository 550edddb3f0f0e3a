/*
 * Shows a payment-type popup over a dimmed activity. showMenu hides the soft keyboard, dims the
 * activity's window to alpha 0.6 and shows the popup. A tap on either option dismisses the popup,
 * and the dismiss listener restores alpha 1, before the choice goes to the listener. A dismissal
 * without a choice also restores the alpha but reports nothing.
 */
package com.belroren.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belroren.R;
import com.belroren.managers.ContextManager;
import com.belroren.utils.Utils;

/**
 * Popup to choose how to pay, Alipay (0) or WeChat (1); the popup closes on a choice.
 */
public class PayTypeSelector extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private OnPayTypeSelectedListener onPayTypeSelectedListener;

    public PayTypeSelector(final Activity mActivity, int width) {
        super(LayoutInflater.from(mActivity).inflate(R.layout.widget_pay_type_selector, null), width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mActivity = mActivity;
        getContentView().findViewById(R.id.pay_alipay).setOnClickListener(this);
        getContentView().findViewById(R.id.pay_wechat).setOnClickListener(this);
        // Together with focusable and outside-touchable, a background lets a touch outside the
        // popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ContextManager.modifyWindowAlpha(mActivity, 1);
            }
        });
    }

    public void setOnPayTypeSelectedListener(OnPayTypeSelectedListener onPayTypeSelectedListener) {
        this.onPayTypeSelectedListener = onPayTypeSelectedListener;
    }

    public void showMenu(ViewGroup v, int gravity) {
        Utils.hideInputSoft(mActivity);
        ContextManager.modifyWindowAlpha(mActivity, 0.6f);
        showAtLocation(v, gravity, 0, 0);
    }

    /**
     * Only pay_alipay maps to 0; a click on any other view maps to 1.
     */
    @Override
    public void onClick(View v) {
        // 0: Alipay, 1: WeChat Pay
        int type = v.getId() == R.id.pay_alipay ? 0 : 1;
        // Dismissing first restores the window alpha before the listener acts on the choice.
        dismiss();
        if (onPayTypeSelectedListener != null) {
            onPayTypeSelectedListener.onPayTypeSelected(type);
        }
    }

    public interface OnPayTypeSelectedListener {
        /**
         * type is 0 for Alipay, 1 for WeChat.
         */
        void onPayTypeSelected(int type);
    }
}
