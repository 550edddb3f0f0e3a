/*
 * Shows a teacher's real name, introduction and avatar plus a follow/unfollow button label, and
 * keeps the label current when the teacher's follow property changes. setTeacher registers the
 * TeacherVO as observed object 0 and sets dirty bit 0x1. Change notifications reach onFieldChange,
 * where BR._all sets 0x1 and BR.follow sets 0x2; invalidateAll sets 0x4. executeBindings refreshes
 * the button text when any of 0x1, 0x2 or 0x4 is set, but re-reads the texts and avatar only on
 * 0x1 or 0x4. The tabs, pager, app bar and toolbar are exposed only as fields for the activity to
 * set up.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class ActivityTeacherBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are views found by id; slots 0 to 4 are the root and the four bound views cast
     * in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.v4.view.ViewPager container;
    public final android.widget.Button follow;
    public final android.support.design.widget.CoordinatorLayout mainContent;
    /**
     * These three are only ever written by executeBindings, so they are not exposed.
     */
    private final android.widget.TextView realnameView;
    private final android.widget.TextView introductionView;
    private final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.belroren.modules.vo.TeacherVO mTeacher;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherFollowTeacherUnfollow = null;
        java.lang.String teacherIntroduction = null;
        boolean teacherFollow = false;
        java.lang.String teacherAvatarUrl = null;
        com.belroren.modules.vo.TeacherVO teacher = mTeacher;
        java.lang.String teacherRealname = null;

        // 0x7 covers a new teacher (0x1), a follow change (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (teacher != null) {
                    // read teacher.follow
                    teacherFollow = teacher.isFollow();
                }
            // Sets 0x10 when following and 0x8 otherwise, recording which branch of the label
            // choice was taken in this pass's local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(teacherFollow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // isFollow() returning true gives the teacher_unfollow string; false, or a null
                // teacher (teacherFollow stays false), gives teacher_follow.
                if (teacherFollow) {
                    teacherFollowTeacherUnfollow = getRoot().getResources().getString(R.string.teacher_unfollow);
                } else {
                    teacherFollowTeacherUnfollow = getRoot().getResources().getString(R.string.teacher_follow);
                }
        }
        // 0x5 leaves out 0x2, so a change to follow alone does not reload the avatar or reset the
        // two texts.
        if ((dirtyFlags & 0x5L) != 0) {

                if (teacher != null) {
                    // read teacher.introduction
                    teacherIntroduction = teacher.getIntroduction();
                    // read teacher.avatar_url
                    teacherAvatarUrl = teacher.getAvatar_url();
                    // read teacher.realname
                    teacherRealname = teacher.getRealname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.follow, teacherFollowTeacherUnfollow);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.realnameView, teacherRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionView, teacherIntroduction);
            // With a null teacher the URL and texts are null; the same default_avatar drawable is
            // passed for both drawable arguments of the image helper.
            com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.avatarView, teacherAvatarUrl, getDrawableFromResource(this.avatarView, R.drawable.default_avatar), getDrawableFromResource(this.avatarView, R.drawable.default_avatar));
        }
    }

    public ActivityTeacherBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching the local field id 0 that setTeacher registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 4 for the root and bound views, 5 to 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.container = (android.support.v4.view.ViewPager) bindings[8];
        this.follow = (android.widget.Button) bindings[4];
        this.follow.setTag(null);
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.realnameView = (android.widget.TextView) bindings[1];
        this.realnameView.setTag(null);
        this.introductionView = (android.widget.TextView) bindings[2];
        this.introductionView.setTag(null);
        this.avatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.avatarView.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        // Until a teacher is set, the first pass shows null texts, the default avatar and the
        // teacher_follow label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own falls inside both the 0x7 and 0x5 masks, so everything is
                // recomputed.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            switch(variableId) {
                case BR.teacher :
                    setTeacher((com.belroren.modules.vo.TeacherVO) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setTeacher(com.belroren.modules.vo.TeacherVO Teacher) {
        // Registers the new object under local id 0, so its property notifications arrive in
        // onFieldChange for id 0.
        updateRegistration(0, Teacher);
        this.mTeacher = Teacher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teacher);
        super.requestRebind();
    }
    public com.belroren.modules.vo.TeacherVO getTeacher() {
        return mTeacher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only registered id; any other id reports no change.
                return onChangeTeacher((com.belroren.modules.vo.TeacherVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacher(com.belroren.modules.vo.TeacherVO Teacher, int fieldId) {
        switch (fieldId) {
            // A whole-object change uses the same bit as replacing the teacher, so every view is
            // refreshed. A follow change sets only 0x2, which refreshes only the button label. Any
            // other property returns false and marks nothing dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.follow: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    public static ActivityTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The overloads without a component use the library default; those without a parent
        // inflate detached and go through bind.
        return android.databinding.DataBindingUtil.<ActivityTeacherBinding>inflate(inflater, com.belroren.R.layout.activity_teacher, root, attachToRoot, bindingComponent);
    }
    public static ActivityTeacherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_teacher, null, false), bindingComponent);
    }
    public static ActivityTeacherBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/activity_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherBinding(bindingComponent, view);
    }
}
