/*
 * Binds a layout made of one TextView to a single CharSequence hint. setEmptyHint, or setVariable
 * with the matching id, stores the value, marks dirty bit 1 and requests a rebind. invalidateAll
 * marks bit 2 instead. executeBindings later reads and clears those flags under the object lock
 * and, if either bit is set, writes the hint into the root TextView. The static inflate and bind
 * methods create instances, and bind accepts only a view carrying the expected layout tag.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;

public class ItemEmptyViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    private CharSequence mEmptyHint;
    private final TextView mboundView0;

    public ItemEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the root into a one-slot array; slot 0 is the root TextView, since no included
        // layouts or id-only views are declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the view's tag once it has been captured in the bindings array.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than OR-ing it in; nothing is lost because executeBindings
            // treats bits 1 and 2 alike under mask 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.empty_hint:
                // A value that is not a CharSequence throws ClassCastException here; null passes
                // the cast and later clears the text.
                setEmptyHint((CharSequence) variable);
                break;
            default:
                // Unknown variable ids are reported as not handled instead of raising an error.
                variableSet = false;
        }
        return variableSet;
    }

    public void setEmptyHint(CharSequence EmptyHint) {
        this.mEmptyHint = EmptyHint;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.empty_hint);
        super.requestRebind();
    }

    public CharSequence getEmptyHint() {
        return mEmptyHint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared while the lock is held, a setter that runs during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence emptyHint = mEmptyHint;

        // Example: after setEmptyHint alone the flags are 1, and 1 & 3 = 1, so the text is
        // written; after invalidateAll they are 2, and 2 & 3 = 2, which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, emptyHint);
        }
    }
    public static ItemEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEmptyViewBinding>inflate(inflater, R.layout.item_empty_view, root, attachToRoot, bindingComponent);
    }

    public static ItemEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the layout-tag check.
        return bind(inflater.inflate(R.layout.item_empty_view, null, false), bindingComponent);
    }

    public static ItemEmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals is called on the literal and returns
        // false for null.
        if (!"layout/item_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmptyViewBinding(bindingComponent, view);
    }
}
