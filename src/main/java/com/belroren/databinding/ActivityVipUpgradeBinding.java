/*
 * Holds the views of activity_vip_upgrade and pushes one String variable, the VIP price, into a
 * TextView. setVipPrice, called directly or through setVariable, stores the price, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then takes and clears the flags under the object
 * lock and writes the text when bit 0x1 or 0x2 is set. The constructor maps the views, clears the
 * tags it consumed and calls invalidateAll, so a first pass runs even if no price is ever set. The
 * bind overloads reach the constructor only after checking the root's layout tag.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.BR;
import com.belroren.R;

/**
 * Binds activity_vip_upgrade to the VIP price text; the root is also the anchor of the pay-type
 * menu.
 */
public class ActivityVipUpgradeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index for mapBindings; only the toolbar is looked up this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 1 are the tagged views; the id-only views follow in slots 2 to 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    private final android.widget.TextView mboundView1;
    public final android.widget.LinearLayout root;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private java.lang.String mVipPrice;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Runs on the pass requested by requestRebind. The flags are swapped to zero under the lock,
     * so a price set during the pass marks bit 0x1 again and its own requestRebind schedules one
     * more pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipPrice = mVipPrice;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is
        // written; after only setVipPrice they are 0x1 and pass the same test.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null price clears the text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vipPrice);
        }
    }

    public ActivityVipUpgradeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root and 1 the price text, both found by binding tag, and 2 is the
        // toolbar, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        // Here root is the constructor's View parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; it is inside the 0x3 mask, so the first pass binds
                // even when no vipPrice was set.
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

    /**
     * Returns true only for BR.vip_price; a value that is not a String fails the cast with
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case BR.vip_price :
                    setVipPrice((java.lang.String) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    /**
     * The text does not change during this call; it is written on the next executeBindings pass.
     */
    public void setVipPrice(java.lang.String VipPrice) {
        this.mVipPrice = VipPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vip_price);
        super.requestRebind();
    }
    public java.lang.String getVipPrice() {
        return mVipPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }


    public static ActivityVipUpgradeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVipUpgradeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVipUpgradeBinding>inflate(inflater, com.belroren.R.layout.activity_vip_upgrade, root, attachToRoot, bindingComponent);
    }
    public static ActivityVipUpgradeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVipUpgradeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_vip_upgrade, null, false), bindingComponent);
    }
    public static ActivityVipUpgradeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null view fails with NullPointerException at getTag before the tag comparison can reject
     * it.
     */
    public static ActivityVipUpgradeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_vip_upgrade.
        if (!"layout/activity_vip_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipUpgradeBinding(bindingComponent, view);
    }
}
