/*
 * Stand-in for com.hiwedo.common.utils.DensityUtils (the maker's common library, which no registry
 * serves), written from the app's callers.
 */
package com.hiwedo.common.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
