/*
 * Binds a Teacher to a row that shows the teacher's avatar image, name and introduction, with a go
 * icon that is found by id but receives no data. setTeacher and invalidateAll raise dirty bits and
 * request a rebind; executeBindings copies and clears the bits under the object's lock and, if
 * either bit is set, reads the three values and pushes them to the views. The static inflate and
 * bind methods create instances from the item_teacher layout after checking the root tag.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;

public class ItemTeacherBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // go sits in slot 4 and is matched by its id; slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.go, 4);
    }
    // views
    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView go;
    public final android.widget.ImageView teacherAvatar;
    public final android.widget.TextView teacherIntro;
    public final android.widget.TextView teacherName;
    // variables
    private com.belroren.repository.models.response.Teacher mTeacher;

    /**
     * Bit 0x1 marks a new teacher and bit 0x2 a full invalidation; -1 starts with every bit set,
     * so a bind counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ItemTeacherBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        // go has no binding tag, so unlike the other views its tag is not reset.
        this.go = (android.widget.ImageView) bindings[4];
        this.teacherAvatar = (android.widget.ImageView) bindings[1];
        this.teacherAvatar.setTag(null);
        this.teacherIntro = (android.widget.TextView) bindings[3];
        this.teacherIntro.setTag(null);
        this.teacherName = (android.widget.TextView) bindings[2];
        this.teacherName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no teacher set, feeding null to
        // the avatar and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds, leaving only 0x2, which is enough for the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
            // Only the teacher id is accepted; other ids return false, and a value of another type
            // fails the cast.
            case BR.teacher :
                setTeacher((com.belroren.repository.models.response.Teacher) variable);
                return true;
        }
        return false;
    }

    public void setTeacher(com.belroren.repository.models.response.Teacher Teacher) {
        this.mTeacher = Teacher;
        synchronized(this) {
            // Raised under the lock executeBindings uses to clear the flags, so a teacher set
            // mid-pass leads to another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teacher);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    public com.belroren.repository.models.response.Teacher getTeacher() {
        return mTeacher;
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
            // Copying and clearing in one locked step keeps any bits raised after this point for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTeacherIntroduction = null;
        java.lang.String mTeacherAvatar_url = null;
        // The field is read once so all three values come from the same teacher.
        com.belroren.repository.models.response.Teacher mTeacher = this.mTeacher;
        java.lang.String mTeacherRealname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null teacher all three values stay null and are still passed to the
                    // view adapters below.
                    if (mTeacher != null) {
                        mTeacherIntroduction = mTeacher.getIntroduction();
                        mTeacherAvatar_url = mTeacher.getAvatar_url();
                        mTeacherRealname = mTeacher.getRealname();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL goes through the project's Glide image adapter and the two strings
            // through the standard TextView adapter.
            GlideImageViewDataBinding.setImageUrl(this.teacherAvatar, mTeacherAvatar_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherIntro, mTeacherIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, mTeacherRealname);
        }
    }
    public static ItemTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeacherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTeacherBinding>inflate(inflater, R.layout.item_teacher, root, attachToRoot, bindingComponent);
    }
    public static ItemTeacherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeacherBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_teacher, null, false), bindingComponent);
    }
    public static ItemTeacherBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeacherBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag marker; any other tag, null included, throws with
        // the tag in the message.
        if (!"layout/item_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeacherBinding(bindingComponent, view);
    }
}
