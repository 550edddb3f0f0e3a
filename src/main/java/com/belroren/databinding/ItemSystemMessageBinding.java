/*
 * Binds a SystemMessage to a row of two text views, one with the formatted date the message was
 * added and one with its content. setMessage and invalidateAll raise dirty bits and request a
 * rebind, and executeBindings copies and clears those bits under the object's lock before
 * formatting and writing both texts when either bit is set. No view is looked up by id; all three
 * come from binding tags. The static inflate and bind methods create instances from the
 * item_system_message layout.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class ItemSystemMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view used here is tagged, so mapBindings has nothing to match by id.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout container;
    // variables
    private com.belroren.repository.models.response.SystemMessage mMessage;

    /**
     * Bit 0x1 marks a new message and bit 0x2 a full invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1;

    public ItemSystemMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the container at 0, the date text at 1 and the content text at 2, each with
        // its binding tag cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which lies inside the 0x3 mask tested by
                // executeBindings.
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
            // Only the message id is handled; other ids return false, and a value of another type
            // fails the cast.
            case BR.message :
                setMessage((com.belroren.repository.models.response.SystemMessage) variable);
                return true;
        }
        return false;
    }

    public void setMessage(com.belroren.repository.models.response.SystemMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Raised under the lock that executeBindings clears it with, so a message set in the
            // middle of a pass causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public com.belroren.repository.models.response.SystemMessage getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear together under the lock so bits raised later are not wiped by this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date messageAdded_date = null;
        java.lang.String dateString = null;
        java.lang.String messageContent = null;
        // The field is copied once so the pass works on one message throughout.
        com.belroren.repository.models.response.SystemMessage mMessage = this.mMessage;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mMessage != null) {
                    messageAdded_date = mMessage.getAdded_date();
                    messageContent = mMessage.getContent();
                }
                    // Runs even when the message is null, in which case a null date is passed in;
                    // the format pattern is read from the system_message_date_format string
                    // through the root view's resources on every pass.
                    dateString = com.belroren.utils.DateUtils.getDateString(messageAdded_date,getRoot().getResources().getString(R.string.system_message_date_format));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date string goes to slot 1 and the content to slot 2; a null message leaves the
            // content null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageContent);
        }
    }
    public static ItemSystemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSystemMessageBinding>inflate(inflater, R.layout.item_system_message, root, attachToRoot, bindingComponent);
    }
    public static ItemSystemMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_system_message, null, false), bindingComponent);
    }
    public static ItemSystemMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a missing or different tag throws with
        // the tag value in the message.
        if (!"layout/item_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemMessageBinding(bindingComponent, view);
    }
}
