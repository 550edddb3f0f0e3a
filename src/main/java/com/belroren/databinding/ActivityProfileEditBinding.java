/*
 * Binds the profile-edit screen's views to one User value. The constructor resolves the layout's
 * views into fields, setUser stores the value and marks it dirty, and executeBindings later copies
 * nickname, gender, introduction and hobbiesString into four EditTexts. Dirty bits in mDirtyFlags,
 * guarded by synchronized(this), record what changed between a rebind request and the pass that
 * consumes them. User is not observed, so edits to its fields reach the views only through another
 * setUser call or invalidateAll.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.repository.models.response.User;

public class ActivityProfileEditBinding extends ViewDataBinding {

     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to slots in the array that mapBindings returns; slots 5 to 9 are views
     * reached only by ID, while slots 0 to 4 hold the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.school, 7);
        sViewsWithIds.put(R.id.major, 8);
        sViewsWithIds.put(R.id.email, 9);
    }
    // views
    public final LinearLayout container;
    public final EditText email;
    public final EditText gender;
    public final EditText hobby;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final EditText major;
    public final EditText realName;
    public final EditText school;
    public final EditText signature;
    public final Toolbar toolbar;
    // variables
    private User mUser;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the tagged views 0 to 4 and the ID-only views 5 to 9; the casts below
        // depend on that slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[6];
        this.email = (EditText) bindings[9];
        this.gender = (EditText) bindings[2];
        this.gender.setTag(null);
        this.hobby = (EditText) bindings[3];
        this.hobby.setTag(null);
        this.major = (EditText) bindings[8];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realName = (EditText) bindings[1];
        this.realName.setTag(null);
        this.school = (EditText) bindings[7];
        this.signature = (EditText) bindings[4];
        this.signature.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Schedules the first rebind, so the views are filled even if setUser is never called;
        // with no user they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced; 0x2 alone
                // still passes the check in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.user :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the rebind reads the new user;
     * notifyPropertyChanged lets observers of this binding see BR.user change.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setUser that arrives during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        java.lang.String userNickname = null;
        java.lang.String userGender = null;
        java.lang.String userIntroduction = null;
        com.belroren.repository.models.response.User user = mUser;
        java.lang.String userHobbiesString = null;

        // Mask 0x3L accepts either a new user (0x1) or a full rebind (0x2); a null user leaves all
        // four strings null, so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // input user != null
            if (user != null) {
                // read User.nickname
                userNickname = user.getNickname();
                // read User.gender
                userGender = user.getGender();
                // read User.introduction
                userIntroduction = user.getIntroduction();
                // read User.hobbiesString
                userHobbiesString = user.getHobbiesString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // write user.gender
            TextViewBindingAdapter.setText(this.gender, userGender);
            // write user.hobbiesString
            TextViewBindingAdapter.setText(this.hobby, userHobbiesString);
            // write user.nickname
            TextViewBindingAdapter.setText(this.realName, userNickname);
            // write user.introduction
            TextViewBindingAdapter.setText(this.signature, userIntroduction);
        }
    }

    public static ActivityProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProfileEditBinding)DataBindingUtil.inflate(inflater, com.belroren.R.layout.activity_profile_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityProfileEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.belroren.R.layout.activity_profile_edit, null, false), bindingComponent);
    }
    public static ActivityProfileEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the root tag
        // layout/activity_profile_edit_0.
        if (!"layout/activity_profile_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
