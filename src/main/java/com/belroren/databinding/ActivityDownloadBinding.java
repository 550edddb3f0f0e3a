/*
 * Drives a control row on the download screen from a DownloadControlVO: the row's visibility, its
 * icon drawable and its text come from the controller's getters. setController registers the
 * controller as an observable in slot 0, so change events for controlVisible, controlIconResId and
 * controlTextResId reach onFieldChange, which sets one dirty bit per property. executeBindings
 * then rereads only the properties whose own bit, the controller bit or the invalidation bit is
 * set, and writes each to its view. A null controller yields defaults: null icon, null text and
 * visibility 0. The list and toolbar are exposed as fields and are not bound to any value.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.modules.vo.DownloadControlVO;

public class ActivityDownloadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The toolbar and list take slots 4 and 5, after the four views found by binding tag in slots
     * 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    /**
     * The all-ones start value is overwritten with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public final ListView list;

    private final CoordinatorLayout mboundView0;

    private final LinearLayout mboundView1;

    private final ImageView mboundView2;

    private final TextView mboundView3;

    public final Toolbar toolbar;

    private DownloadControlVO mController;

    public ActivityDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the
        // controller.
        super(bindingComponent, root, 1);
        // Six slots: root, row, icon, text, toolbar and list.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds);

        this.list = (ListView) bindings[5];

        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.toolbar = (Toolbar) bindings[4];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidation bit, which each of the three masks in executeBindings
            // contains, so all three views are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean value;
        switch (variableId) {

            case BR.controller:
                setController((DownloadControlVO) variable);
                value = true;
                break;
            default:
                value = false;
                break;
        }
        return value;
    }

    public void setController(DownloadControlVO controller) {
        // Moves the slot 0 listener from the previous controller to this one, so only the current
        // controller's property changes reach onFieldChange; null just drops the old listener.
        updateRegistration(0, controller);
        this.mController = controller;
        synchronized (this) {
            // Bit 0 is part of every mask, so a new controller refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    public DownloadControlVO getController() {
        return mController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the controller registered in setController; other slots fall through
                // to false.
                return onChangeController((DownloadControlVO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeController(DownloadControlVO Controller, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed, so it is treated like a new controller
            // by setting bit 0.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each named property sets only its own bit; a controlIconResId change sets 0x4 and
            // the next rebind updates only the icon.
            case BR.controlIconResId: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.controlTextResId: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.controlVisible: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Unrecognised property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controllerControlTextResId = null;
        DownloadControlVO controller = mController;
        Drawable controllerControlIconResId = null;
        // Kept at 0 when the controller is null; since View.VISIBLE is 0, the row then stays
        // visible.
        int controllerControlVisible = 0;

        // 0x1f is the union of all five bits, so no getter runs when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines invalidation 0x10, icon 0x4 and controller 0x1; with dirty 0x4 only
            // this read passes, since 0x4 & 0x13 and 0x4 & 0x19 are both 0.
            if ((dirtyFlags & 0x15L) != 0) {
                // read controller.controlIconResId
                controllerControlIconResId = (controller != null) ? controller.getControlIconResId() : null;
            }
            // 0x13 combines invalidation, controlVisible (0x2) and controller bits.
            if ((dirtyFlags & 0x13L) != 0) {
                // read controller.controlVisible
                controllerControlVisible = (controller != null) ? controller.getControlVisible() : 0;
            }
            // 0x19 combines invalidation, controlTextResId (0x8) and controller bits.
            if ((dirtyFlags & 0x19L) != 0) {
                // read controller.controlTextResId
                controllerControlTextResId = (controller != null) ? controller.getControlTextResId() : null;
            }
        }
        // Each view is written under the same mask as its read, so an unread local's default never
        // overwrites a view.
        if ((dirtyFlags & 0x13L) != 0) {

            // The controller's int goes straight to setVisibility without translation.
            this.mboundView1.setVisibility(controllerControlVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, controllerControlIconResId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, controllerControlTextResId);
        }
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityDownloadBinding>inflate(inflater, R.layout.activity_download, root, attachToRoot, bindingComponent);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_download, null, false), bindingComponent);
    }

    public static ActivityDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than the tagged root of activity_download throws here.
        if (!"layout/activity_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDownloadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): controller.controlVisible
        flag 2 (0x4L): controller.controlIconResId
        flag 3 (0x8L): controller.controlTextResId
        flag 4 (0x10L): null
    flag mapping end*/
}
