package com.belroren.managers;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Changes to an activity's window made on behalf of widgets it hosts.
 */
public class ContextManager {

    private ContextManager() {
    }

    /**
     * Sets the window's alpha: below 1 dims the screen behind a popup, 1 restores it.
     */
    public static void modifyWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
