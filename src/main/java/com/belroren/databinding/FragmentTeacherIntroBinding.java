/*
 * Shows a teacher's introduction text inside a scroll view and keeps it current as the teacher
 * object changes. setTeacher, or setVariable with the teacher id, stores the TeacherVO, registers
 * for its change notices and sets dirty bit 0x1. onFieldChange sets the same bit when the whole
 * object reports a change, and invalidateAll sets bit 0x2. Each request schedules a pass in which
 * executeBindings takes and clears all bits under the lock and, if either bit was set, copies the
 * introduction into the text view. Changes made before that pass runs are ORed into the flags and
 * handled by it together.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.BR;
import com.belroren.R;

/**
 * Binds fragment_teacher_intro to a TeacherVO and shows its introduction; a whole-object change
 * refreshes it.
 */
public class FragmentTeacherIntroBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: the text view is found by its binding tag, not by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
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
        // Starts null, so a null teacher leads to a null text below.
        java.lang.String teacherIntroduction = null;
        // Read once into a local so the null check and the getter call see the same object.
        com.belroren.modules.vo.TeacherVO teacher = mTeacher;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null teacher the introduction stays null and the text is cleared.
                if (teacher != null) {
                    // read teacher.introduction
                    teacherIntroduction = teacher.getIntroduction();
                }
        }
        // Example: invalidateAll gives 0x2, and a setTeacher before the pass ORs in 0x1, making
        // 0x3. The mask then matches once and the text is set in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, teacherIntroduction);
        }
    }

    public FragmentTeacherIntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, local id 0, under which setTeacher registers the
        // teacher and on which onFieldChange dispatches.
        super(bindingComponent, root, 1);
        // Two slots: the scroll view root at 0 and the text view at 1, both found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag from the text view once the field holds it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // If no teacher is set before the first pass, that pass clears the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; it is inside the 0x3 mask, so the first pass binds
                // even when no teacher was set.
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
        // Starts true and turns false only for ids other than BR.teacher, so callers learn whether
        // the value was taken. A value that is not a TeacherVO fails the cast.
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
        // Registers the new teacher as observed field 0, replacing any earlier one, so notices
        // from a previous teacher stop reaching onFieldChange.
        updateRegistration(0, Teacher);
        this.mTeacher = Teacher;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its teacher property changed.
        notifyPropertyChanged(BR.teacher);
        // Schedules the pass that copies the new introduction. Setting the same teacher again
        // still rebinds.
        super.requestRebind();
    }
    public com.belroren.modules.vo.TeacherVO getTeacher() {
        // Returns the last value set, which is null until setTeacher runs.
        return mTeacher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered and holds the teacher.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacher((com.belroren.modules.vo.TeacherVO) object, fieldId);
        }
        // Other ids return false, so no rebind is requested.
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. A notice naming a single property
     * returns false and leaves the text unchanged.
     */
    private boolean onChangeTeacher(com.belroren.modules.vo.TeacherVO Teacher, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so the same bit as a new teacher (0x1) is
            // set. No other property of it is bound here.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    public static FragmentTeacherIntroBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeacherIntroBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaches only when attachToRoot is true, and
        // returns the binding for that view.
        return android.databinding.DataBindingUtil.<FragmentTeacherIntroBinding>inflate(inflater, com.belroren.R.layout.fragment_teacher_intro, root, attachToRoot, bindingComponent);
    }
    public static FragmentTeacherIntroBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeacherIntroBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked and bound by bind.
        return bind(inflater.inflate(com.belroren.R.layout.fragment_teacher_intro, null, false), bindingComponent);
    }
    public static FragmentTeacherIntroBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeacherIntroBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from fragment_teacher_intro.
        if (!"layout/fragment_teacher_intro_0".equals(view.getTag())) {
            // A view with no tag also fails, since equals with null is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherIntroBinding(bindingComponent, view);
    }
}
