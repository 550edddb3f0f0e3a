/*
 * Binds the main screen: its root is a DrawerLayout, and the circular avatar image in the
 * navigation header is loaded from a URL. Fifteen other views, such as the tab host, the content
 * frame and the drawer entries, are located by id and exposed as public fields for callers to wire
 * up; nothing here sets their content. setAvatarUrl records bit 0 in mDirtyFlags and requests a
 * rebind. executeBindings then hands the URL, together with the default avatar drawable as both
 * remaining arguments, to setImageUrlWithPlaceholderFallback. Because construction calls
 * invalidateAll, the first rebind runs even with a null URL.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;
import com.belroren.widgets.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids fill slots 2 to 16; slot 0 is the drawer root and slot 1 the avatar, both found by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.menu_tab_host, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.navigator, 5);
        sViewsWithIds.put(R.id.nav_header, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.introduction, 8);
        sViewsWithIds.put(R.id.drawer_message, 9);
        sViewsWithIds.put(R.id.drawer_teacher, 10);
        sViewsWithIds.put(R.id.drawer_favorites, 11);
        sViewsWithIds.put(R.id.drawer_system_message, 12);
        sViewsWithIds.put(R.id.drawer_vip, 13);
        sViewsWithIds.put(R.id.drawer_settings, 14);
        sViewsWithIds.put(R.id.drawer_feedback, 15);
        sViewsWithIds.put(R.id.drawer_login, 16);
    }

    /**
     * Bit 0 marks a changed URL and bit 1 a full invalidation; invalidateAll in the constructor
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public final CircleImageView avatar;

    public final FrameLayout content;

    public final DrawerLayout drawer;

    public final IconTextView drawerFavorites;

    public final IconTextView drawerFeedback;

    public final IconTextView drawerLogin;

    public final IconTextView drawerMessage;

    public final IconTextView drawerSettings;

    public final IconTextView drawerSystemMessage;

    public final IconTextView drawerTeacher;

    public final IconTextView drawerVip;

    public final TextView introduction;

    public final TabLayout menuTabHost;

    public final RelativeLayout navHeader;

    public final LinearLayout navigator;

    public final TextView nickname;

    public final Toolbar toolbar;

    private String mAvatarUrl;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the two tagged views plus the fifteen listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds);

        this.avatar = (CircleImageView) bindings[1];
        // Clears the binding marker mapBindings used to find the avatar; the drawer root's marker
        // is cleared the same way below.
        this.avatar.setTag(null);

        this.content = (FrameLayout) bindings[4];

        this.drawer = (DrawerLayout) bindings[0];
        this.drawer.setTag(null);

        this.drawerFavorites = (IconTextView) bindings[11];

        this.drawerFeedback = (IconTextView) bindings[15];

        this.drawerLogin = (IconTextView) bindings[16];

        this.drawerMessage = (IconTextView) bindings[9];

        this.drawerSettings = (IconTextView) bindings[14];

        this.drawerSystemMessage = (IconTextView) bindings[12];

        this.drawerTeacher = (IconTextView) bindings[10];

        this.drawerVip = (IconTextView) bindings[13];

        this.introduction = (TextView) bindings[8];

        this.menuTabHost = (TabLayout) bindings[3];

        this.navHeader = (RelativeLayout) bindings[6];

        this.navigator = (LinearLayout) bindings[5];

        this.nickname = (TextView) bindings[7];

        this.toolbar = (Toolbar) bindings[2];

        // Stores this binding on the drawer root so it can be found from the view later.
        setRootTag(root);

        // Ensures the first rebind loads the avatar, falling back to the default drawable while no
        // URL is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone suffices because the mask in executeBindings, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the scheduled rebind has consumed every set bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean value;
        // Only BR.avatar_url is accepted; other ids return false, and a non-String value fails on
        // the cast.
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
        // Listeners on the binding are told now; the avatar itself changes only when the requested
        // rebind runs.
        notifyPropertyChanged(BR.avatar_url);
        super.requestRebind();
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the image load set a new bit
            // and cause another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;

        // Runs for a new URL (bit 0) or an invalidation (bit 1); otherwise the avatar is left as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDrawableFromResource resolves R.drawable.default_avatar from the avatar's
            // resources on every rebind, and the same drawable is passed as both image arguments.
            GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.avatar, avatarUrl, getDrawableFromResource(this.avatar, R.drawable.default_avatar), getDrawableFromResource(this.avatar, R.drawable.default_avatar));
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tagged root of activity_main passes; any other view throws before a binding is
        // created.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
