/*
 * Binds a single keyword string to the text view of a search history row. setKeyword and
 * invalidateAll raise dirty bits and request a rebind; executeBindings copies and clears the bits
 * under the object's lock and, when either bit is set, writes the keyword into the text view. The
 * indicator and clear icons are only looked up by id and receive no data. The static inflate and
 * bind methods create instances from the item_search_history layout.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class ItemSearchHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two icons are reached by id in slots 2 and 3, while slots 0 and 1 are the tagged
        // container and text view.
        sViewsWithIds.put(R.id.history_indicator, 2);
        sViewsWithIds.put(R.id.history_clear, 3);
    }
    // views
    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView historyClear;
    public final android.widget.ImageView historyIndicator;
    // variables
    private java.lang.String mKeyword;

    /**
     * Bit 0x1 marks a new keyword and bit 0x2 a full invalidation; the initial -1 has every bit
     * set.
     */
    private long mDirtyFlags = -1;

    public ItemSearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        // The icons are found by id, not by a binding tag, so their tags are not reset like the
        // container's and text view's.
        this.historyClear = (android.widget.ImageView) bindings[3];
        this.historyIndicator = (android.widget.ImageView) bindings[2];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final android.widget.TextView mboundView1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x2, which the 0x3 mask in executeBindings still
                // catches.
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
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
            // Any other variable id is refused with false, and a value that is not a String fails
            // the cast.
            case BR.keyword :
                setKeyword((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setKeyword(java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Raised under the same lock executeBindings uses to clear the flags, so a keyword set
            // during a pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public java.lang.String getKeyword() {
        return mKeyword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear in one locked step so bits raised after this point are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; a null keyword is passed on to the text view as null.
        java.lang.String keyword = mKeyword;

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, keyword);
        }
    }
    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchHistoryBinding>inflate(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_search_history, null, false), bindingComponent);
    }
    public static ItemSearchHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag marker; any other tag, null included, throws with
        // the tag in the message.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
    }
}
