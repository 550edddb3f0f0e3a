/*
 * Loads an image URL into the scrolling screen's header ImageView. setUrl stores the string and
 * sets dirty bit 0x1, and executeBindings hands the current URL to
 * GlideImageViewDataBinding.setImageUrl. The constructor maps the five views and calls
 * invalidateAll, so the first pass runs with whatever URL is set by then, possibly null. Flags in
 * mDirtyFlags are read and cleared under synchronized(this).
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;

public class ActivityScrollingBinding extends ViewDataBinding {

     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 hold views found by ID only; slots 0 and 1 are the tagged root and the
     * ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    public final AppBarLayout appBar;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The ImageView has no public field; it is reached only through the url binding.
     */
    private final android.widget.ImageView mboundView1;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    // variables
    private java.lang.String mUrl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityScrollingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the two tagged views at 0 and 1 and the three ID-only views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.url :
                setUrl((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each call, even with the same string, sets bit 0x1 and requests a rebind, so the image
     * adapter is called again.
     */
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    public java.lang.String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        java.lang.String url = mUrl;

        // Either bit triggers the call; when url is null, the adapter is still called, with null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Glide Adapter
            GlideImageViewDataBinding.setImageUrl(this.mboundView1, url);
        }
    }

    public static ActivityScrollingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScrollingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityScrollingBinding)DataBindingUtil.inflate(inflater, com.belroren.R.layout.activity_scrolling, root, attachToRoot, bindingComponent);
    }
    public static ActivityScrollingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScrollingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_scrolling, null, false), bindingComponent);
    }
    public static ActivityScrollingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScrollingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the root tag
        // layout/activity_scrolling_0.
        if (!"layout/activity_scrolling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScrollingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
