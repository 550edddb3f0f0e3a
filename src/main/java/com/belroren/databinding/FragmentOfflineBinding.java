/*
 * Gives callers the offline video list, which is the layout's root view, as a final field. The
 * bind methods check the root's layout tag and call the constructor, which maps a one-slot array
 * and casts the root into the field. No data is bound, so the dirty flag only marks whether the
 * first, empty pass has run.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.R;

/**
 * Binds fragment_offline only to look up views; the root is the offline video list itself.
 */
public class FragmentOfflineBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only view needed and it is found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recycler;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only takes and zeroes the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public FragmentOfflineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change notices are ever registered.
        super(bindingComponent, root, 0);
        // One slot, holding the root. The cast below throws if the layout's root is not a
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the layout marker from the root before setRootTag stores the binding on it.
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static FragmentOfflineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfflineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOfflineBinding>inflate(inflater, com.belroren.R.layout.fragment_offline, root, attachToRoot, bindingComponent);
    }
    public static FragmentOfflineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfflineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(com.belroren.R.layout.fragment_offline, null, false), bindingComponent);
    }
    public static FragmentOfflineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfflineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from fragment_offline.
        if (!"layout/fragment_offline_0".equals(view.getTag())) {
            // A view without any tag also fails this check.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOfflineBinding(bindingComponent, view);
    }
}
