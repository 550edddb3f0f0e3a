/*
 * Gives callers the two grid containers of a category page, one for teachers and one for courses,
 * as final fields under a scroll view root. The bind methods check the root's layout tag and call
 * the constructor, which maps the tree into a three-slot array and casts each slot into its field.
 * No data is bound, so the dirty flag only marks whether the first, empty pass has run.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.R;

/**
 * Binds fragment_category only to look up views: the teacher and course category grids.
 */
public class FragmentCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root; every other view is found by id in slots 1 to 2.
        sViewsWithIds.put(R.id.teacher_flow, 1);
        sViewsWithIds.put(R.id.course_flow, 2);
    }
    // views
    public final android.support.v7.widget.GridLayout courseFlow;
    private final android.widget.ScrollView mboundView0;
    public final android.support.v7.widget.GridLayout teacherFlow;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only zeroes the flags under the lock, after which
        // hasPendingBindings is false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public FragmentCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed fields are reserved, so onFieldChange is never given one.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, teacher_flow at 1 and course_flow at 2. These match the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.courseFlow = (android.support.v7.widget.GridLayout) bindings[2];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then stores the binding on the
        // root.
        this.mboundView0.setTag(null);
        this.teacherFlow = (android.support.v7.widget.GridLayout) bindings[1];
        setRootTag(root);
        // Schedules the first pass with the flag set to 1.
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
            // True until the first pass has zeroed the flags.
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


    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for the inflated view, and attachToRoot decides
        // whether that view joins root.
        return android.databinding.DataBindingUtil.<FragmentCategoryBinding>inflate(inflater, com.belroren.R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is bound through the tag check in bind.
        return bind(inflater.inflate(com.belroren.R.layout.fragment_category, null, false), bindingComponent);
    }
    public static FragmentCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from fragment_category.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            // A null tag also reaches this throw.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryBinding(bindingComponent, view);
    }
}
