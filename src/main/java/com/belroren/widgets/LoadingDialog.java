package com.belroren.widgets;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;

/**
 * One app-wide progress dialog with a message: show replaces any dialog still open, close
 * dismisses it.
 */
public class LoadingDialog {

    private static ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, @StringRes int message) {
        close();
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(message));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void close() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
