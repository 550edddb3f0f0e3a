/*
 * Factory methods that return new layout params for four container types: LinearLayout, generic
 * ViewGroup, CoordinatorLayout and AppBarLayout. A caller can then attach a view with params
 * matching its parent's class.
 */
package com.belroren.managers;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LayoutParamsHelper {

    /**
     * Every helper here fills the parent in both width and height.
     */
    public static LinearLayout.LayoutParams getLinearFullLayoutParams(){
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Each call builds a fresh instance, so a caller may change the result without affecting other
     * views.
     */
    public static ViewGroup.LayoutParams getViewGroupFullLayoutParams(){
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * CoordinatorLayout and AppBarLayout read their own extra fields, such as behaviors or scroll
     * flags, from params of their own type.
     */
    public static CoordinatorLayout.LayoutParams getCoordinatorFullLayoutParams(){
        return new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static AppBarLayout.LayoutParams getAppBarFullLayoutParams(){
        return new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
