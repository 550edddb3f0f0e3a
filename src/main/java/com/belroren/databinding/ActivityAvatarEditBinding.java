/*
 * Loads an image URL into the avatar image view of the avatar editing screen. The constructor maps
 * the inflated views into public fields (the avatar image, two buttons and a container) and calls
 * invalidateAll, so the first rebind calls setImageUrl even while the URL is still null.
 * setAvatarUrl marks bit 0 of mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * the bits under the lock and passes the current URL to GlideImageViewDataBinding.setImageUrl. The
 * buttons and container are only exposed for callers; nothing here sets their content.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;

public class ActivityAvatarEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The container and both buttons take slots 2 to 4, after the root in slot 0 and the avatar in
     * slot 1, which mapBindings finds by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.avatar_modify, 3);
        sViewsWithIds.put(R.id.avatar_save, 4);
    }

    /**
     * Bit 0 marks a changed URL and bit 1 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public final ImageView avatar;

    public final Button avatarModify;

    public final Button avatarSave;

    public final LinearLayout container;

    private final CoordinatorLayout mboundView0;

    private String mAvatarUrl;

    public ActivityAvatarEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, avatar, container and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);

        this.avatar = (ImageView) bindings[1];
        // Clears the binding marker mapBindings used to locate the avatar.
        this.avatar.setTag(null);

        this.avatarModify = (Button) bindings[3];

        this.avatarSave = (Button) bindings[4];

        this.container = (LinearLayout) bindings[2];

        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Forces the first executeBindings to run setImageUrl even if setAvatarUrl is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone suffices because the single mask in executeBindings, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, i.e. until the scheduled rebind has consumed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean value;
        // BR.avatar_url is the only variable; other ids return false without touching state, and a
        // non-String value fails on the cast.
        switch (variableId) {

            case BR.avatar_url:
                setAvatarUrl((String) variable);
                value = true;
                break;
            default:
                value = false;
                break;
        }
        return value;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of the change immediately; the image is reloaded only when
        // the requested rebind runs.
        notifyPropertyChanged(BR.avatar_url);
        super.requestRebind();
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock lets a setter that runs during the image update set a new
            // bit and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;

        // 0x3 covers a new URL (bit 0) and an invalidation (bit 1); a null URL is handed to
        // setImageUrl as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            GlideImageViewDataBinding.setImageUrl(this.avatar, avatarUrl);
        }
    }

    public static ActivityAvatarEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAvatarEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityAvatarEditBinding>inflate(inflater, R.layout.activity_avatar_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivityAvatarEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAvatarEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root view.
        return bind(inflater.inflate(R.layout.activity_avatar_edit, null, false), bindingComponent);
    }

    public static ActivityAvatarEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAvatarEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of activity_avatar_edit, throwing before a
        // binding exists.
        if (!"layout/activity_avatar_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAvatarEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
