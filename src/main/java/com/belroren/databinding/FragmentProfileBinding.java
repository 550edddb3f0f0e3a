/*
 * Holds the views of fragment_profile and binds one User variable to an avatar image and two
 * TextViews for nickname and introduction. setUser, called directly or through setVariable, stores
 * the user, sets dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the flags
 * under the object lock, reads the three user properties and applies them when bit 0x1 or 0x2 is
 * set. The constructor maps seven views, clears the tags of the tagged ones and calls
 * invalidateAll, so a first pass runs with no user and shows the default avatar. The edit text,
 * tabs and pager are only exposed to callers, never bound here.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.BR;
import com.belroren.R;

/**
 * Binds fragment_profile to a User: the header shows the avatar, nickname and introduction, and the
 * tabs and pager below hold the three profile lists.
 */
public class FragmentProfileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index for mapBindings; the views listed here carry no binding
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are the tagged views; the id-only views follow in slots 4 to 6.
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.support.v4.view.ViewPager container;
    public final android.widget.TextView edit;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.support.design.widget.TabLayout tabs;
    // variables
    private com.belroren.repository.models.response.User mUser;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The flags are swapped to zero under the lock before mUser is read, so a setUser during the
     * pass marks bit 0x1 again and its own requestRebind schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null and keep that value whenever the user is null.
        java.lang.String userAvatarUrl = null;
        java.lang.String userNickname = null;
        java.lang.String userIntroduction = null;
        com.belroren.repository.models.response.User user = mUser;

        // Example: flags 0x1 after setUser give 0x1 & 0x3 = 0x1, so the properties are read; flags
        // 0 after a finished pass skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the three values stay null, the texts are cleared and the
                // default avatar shows.
                if (user != null) {
                    // read user.avatar_url
                    userAvatarUrl = user.getAvatar_url();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.introduction
                    userIntroduction = user.getIntroduction();
                }
        }
        // The same mask is tested twice, so all three properties are read before any view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            // default_avatar is given both as placeholder and as fallback, so a null or failing
            // URL still shows it.
            com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.avatar, userAvatarUrl, getDrawableFromResource(this.avatar, R.drawable.default_avatar), getDrawableFromResource(this.avatar, R.drawable.default_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userIntroduction);
        }
    }

    public FragmentProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 avatar, 2 nickname and 3 introduction are found by binding tag; 4
        // edit, 5 tabs and 6 container are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Only the tagged views have their binding tag cleared; edit, tabs and container are found
        // by id and are left untouched.
        this.avatar.setTag(null);
        this.container = (android.support.v4.view.ViewPager) bindings[6];
        this.edit = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[5];
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, so the first pass finds
        // them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; it is inside the 0x3 mask, so the first pass binds
                // even when no user was set.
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
     * Returns true only for BR.user; a value of any other type fails the cast with
     * ClassCastException, while null is accepted and clears the header.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case BR.user :
                    setUser((com.belroren.repository.models.response.User) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    /**
     * The User is read only during a pass, so changing its fields afterwards shows nothing until
     * setUser or invalidateAll is called again; the header updates on the next pass, not during
     * this call.
     */
    public void setUser(com.belroren.repository.models.response.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Returns the stored user even before it has been bound to the views.
     */
    public com.belroren.repository.models.response.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }


    public static FragmentProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, com.belroren.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    public static FragmentProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout root gets no layout params from a parent.
     */
    public static FragmentProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.fragment_profile, null, false), bindingComponent);
    }
    public static FragmentProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null view fails with NullPointerException at getTag before the tag comparison can reject
     * it.
     */
    public static FragmentProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from fragment_profile.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
}
