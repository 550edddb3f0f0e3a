/*
 * Gives an activity typed references to the video screen's views and binds no data. There are no
 * variables, so setVariable rejects every id, onFieldChange reports no change, and executeBindings
 * only clears the dirty flags. mapBindings fills twelve slots: 0 for the root and 1 to 11 from the
 * ids in sViewsWithIds. The constructor casts each slot into its field. Every inflate and bind
 * factory ends in a check on the root view's layout tag.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.R;

public class ActivityVideoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each number here is the slot the constructor reads for that view, so a number and its cast
     * must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tabs, 1);
        sViewsWithIds.put(R.id.tab_share, 2);
        sViewsWithIds.put(R.id.tab_buy, 3);
        sViewsWithIds.put(R.id.tab_message, 4);
        sViewsWithIds.put(R.id.tab_download, 5);
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.LinearLayout bottomTabs;
    public final android.support.v4.view.ViewPager container;
    public final android.support.design.widget.CoordinatorLayout mainContent;
    /**
     * Slot 0, the inflated root; mainContent is a different CoordinatorLayout held in slot 6.
     */
    private final android.support.design.widget.CoordinatorLayout rootView;
    public final com.belroren.widgets.IconTextView tabBuy;
    public final com.belroren.widgets.IconTextView tabDownload;
    public final com.belroren.widgets.IconTextView tabMessage;
    public final com.belroren.widgets.IconTextView tabShare;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.belroren.widgets.UltimateVideoView videoView;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Even with nothing to bind, clearing the flags is what makes hasPendingBindings return
        // false after the first pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public ActivityVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus the eleven ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.bottomTabs = (android.widget.LinearLayout) bindings[1];
        this.container = (android.support.v4.view.ViewPager) bindings[11];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[6];
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared here, since every other view is reached by id through
        // sViewsWithIds.
        this.rootView.setTag(null);
        this.tabBuy = (com.belroren.widgets.IconTextView) bindings[3];
        this.tabDownload = (com.belroren.widgets.IconTextView) bindings[5];
        this.tabMessage = (com.belroren.widgets.IconTextView) bindings[4];
        this.tabShare = (com.belroren.widgets.IconTextView) bindings[2];
        this.tabs = (android.support.design.widget.TabLayout) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.videoView = (com.belroren.widgets.UltimateVideoView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, enough to mark a pending pass because no binding reads specific
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass runs, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable objects, so no field change ever needs a
        // rebind.
        return false;
    }


    public static ActivityVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The overloads without a component use the library default; those without a parent
        // inflate detached and go through bind.
        return android.databinding.DataBindingUtil.<ActivityVideoBinding>inflate(inflater, com.belroren.R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    public static ActivityVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_video, null, false), bindingComponent);
    }
    public static ActivityVideoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBinding(bindingComponent, view);
    }
}
