/*
 * Shows one chat message row with a round avatar and a message text, filled from a DialogItem. Its
 * flow matches the left-hand row: setItem stores the item, raises dirty bit 0x1 and requests a
 * rebind. executeBindings reads content, then user, then avatar URL, and writes the text and
 * image. Here the layout places the message text at binding index 1 and the avatar at index 2. The
 * item is not registered as an observed object, so only setItem or invalidateAll can refresh the
 * views. The static helpers inflate the layout or check an existing view's root tag before
 * constructing.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.belroren.BR;

public class ItemDialogRightBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView messageCount;
    // variables
    private com.belroren.repository.models.response.DialogItem mItem;
    /**
     * Bit 0x1 means the item was set and 0x2 means invalidateAll. The initial all-ones value is
     * replaced by 0x2 when the constructor invalidates.
     */
    private long mDirtyFlags = -1L;

    public ItemDialogRightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved; onFieldChange below has nothing to route.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the container, 1 is the message text and 2 is the avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.messageCount = (android.widget.TextView) bindings[1];
        this.messageCount.setTag(null);
        setRootTag(root);
        // Runs one full pass on the first rebind, so the views are reset to null values until an
        // item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, because 0x2 already satisfies the 0x3 mask, so one
                // pass refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                setItem((com.belroren.repository.models.response.DialogItem) variable);
                return true;
            default:
                // Any other variable id is declined with false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.belroren.repository.models.response.DialogItem Item) {
        // Only the reference is stored. Mutating this same DialogItem afterwards changes nothing
        // on screen until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of binding right away, so several setItem calls before
        // the pass collapse into one update.
        super.requestRebind();
    }
    public com.belroren.repository.models.response.DialogItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding has no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps a concurrent setItem from being
            // cleared without ever being bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemContent = null;
        com.belroren.repository.models.response.UserLite itemUser = null;
        com.belroren.repository.models.response.DialogItem item = mItem;
        java.lang.String itemUserAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.user
                    itemUser = item.getUser();
                }
                // A null item or null user leaves the URL null. For example, a null item gives
                // null text and a null URL.
                if (itemUser != null) {
                    // read item.user.avatar_url
                    itemUserAvatarUrl = itemUser.getAvatar_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar and text are written together whenever bit 0x1 or 0x2 is set.
            com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrl(this.avatar, itemUserAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageCount, itemContent);
        }
    }
    public static ItemDialogRightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogRightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDialogRightBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belroren.R.layout.item_dialog_right, root, attachToRoot, bindingComponent);
    }
    public static ItemDialogRightBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogRightBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params apply and the view is returned detached.
        return bind(inflater.inflate(com.belroren.R.layout.item_dialog_right, null, false), bindingComponent);
    }
    public static ItemDialogRightBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDialogRightBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag doesn't name this layout makes bind throw before any fields are
        // assigned.
        if (!"layout/item_dialog_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogRightBinding(bindingComponent, view);
    }
}
