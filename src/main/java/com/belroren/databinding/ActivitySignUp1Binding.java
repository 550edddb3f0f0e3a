/*
 * Wraps an inflated sign-up step layout so callers reach its toolbar, phone field and next-step
 * button through final fields instead of repeated view lookups. The bind methods check the root's
 * layout tag and call the constructor. The constructor walks the view tree once, fills the fields
 * and schedules a binding pass. No variable or observable is bound, so the dirty flag only records
 * whether that pass has run: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.R;

/**
 * Binds activity_sign_up1 only to look up views: the toolbar, the phone editor and the next-step
 * button.
 */
public class ActivitySignUp1Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root; every other view is found by id in slots 1 to 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.phone_editor, 2);
        sViewsWithIds.put(R.id.next_step, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextStep;
    public final android.widget.EditText phoneEditor;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. With nothing bound, that reset is the
        // whole pass, and it makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public ActivitySignUp1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields, so no observable is registered and onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Array size 4 covers slot 0 for the root and slots 1 to 3 from sViewsWithIds. The casts
        // below depend on these slots, so both must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.nextStep = (android.widget.Button) bindings[3];
        this.phoneEditor = (android.widget.EditText) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Replaces the -1 initial flags with 1 and schedules the first pass.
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
            // Any non-zero value counts, including the -1 the field holds before the constructor's
            // invalidateAll runs.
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
        // Nothing is observed, so no change can ask for a rebind.
        return false;
    }


    public static ActivitySignUp1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUp1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding for that view.
        return android.databinding.DataBindingUtil.<ActivitySignUp1Binding>inflate(inflater, com.belroren.R.layout.activity_sign_up1, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUp1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUp1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's XML layout parameters are not
        // resolved against any container. The result still goes through the tag check in bind.
        return bind(inflater.inflate(com.belroren.R.layout.activity_sign_up1, null, false), bindingComponent);
    }
    public static ActivitySignUp1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUp1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_sign_up1.
        if (!"layout/activity_sign_up1_0".equals(view.getTag())) {
            // A view with no tag also fails, because equals against null is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUp1Binding(bindingComponent, view);
    }
}
