/*
 * Fills one course list item from a Course: a preview image, the name and description, and the
 * course teacher's avatar, real name and introduction. setCourse stores the course, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the flags under the object's
 * lock, follows course to teacher, and writes all six bound views in one pass. The three teacher
 * views are public fields; the preview and the two course texts are private.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Teacher;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCourseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private Course mCourse;
    /**
     * Bit 1 marks a new course and bit 2 a full invalidation; mask 3 selects both.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final CircleImageView teacherAvatar;
    public final TextView teacherIntro;
    public final TextView teacherName;

    static {
        sIncludes = null;
        // No view is looked up by id; all seven views come from binding tags.
        sViewsWithIds = null;
    }

    public ItemCourseBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven tag slots: root 0, preview 1, course name and description at 2 and 3, teacher
        // avatar 4, name 5, and intro 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.teacherAvatar = (CircleImageView) bindings[4];
        this.teacherAvatar.setTag(null);
        this.teacherIntro = (TextView) bindings[6];
        this.teacherIntro.setTag(null);
        this.teacherName = (TextView) bindings[5];
        this.teacherName.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass, so the views are written even with no
        // course set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.course is accepted, and other ids return false; a value that is not a Course fails
     * at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.course:
                setCourse((Course) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCourse(Course Course) {
        // The field is written outside the lock; the dirty bit set under the lock makes the next
        // pass read it.
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    public Course getCourse() {
        return this.mCourse;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String descriptionCourse = null;
        String realnameTeacherCours = null;
        String avatarUrlTeacherCour = null;
        String introductionTeacherC = null;
        Teacher teacherCourse = null;
        String previewUrlCourse = null;
        String nameCourse = null;
        // Snapshot and clear under the lock, so a setCourse that arrives during the pass sets bit
        // 1 again and causes a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Course Course = this.mCourse;
        if ((dirtyFlags & 3) != 0) {
            // A null course leaves all four course values null, and the teacher is then skipped as
            // well.
            if (Course != null) {
                descriptionCourse = Course.getDescription();
                teacherCourse = Course.getTeacher();
                previewUrlCourse = Course.getPreview_url();
                nameCourse = Course.getName();
            }
            // A course whose teacher is null still shows its own preview, name and description,
            // while the three teacher views receive null.
            if (teacherCourse != null) {
                realnameTeacherCours = teacherCourse.getRealname();
                avatarUrlTeacherCour = teacherCourse.getAvatar_url();
                introductionTeacherC = teacherCourse.getIntroduction();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The preview and the avatar go through the Glide helper with no placeholder argument.
            GlideImageViewDataBinding.setImageUrl(this.mboundView1, previewUrlCourse);
            TextViewBindingAdapter.setText(this.mboundView2, nameCourse);
            TextViewBindingAdapter.setText(this.mboundView3, descriptionCourse);
            GlideImageViewDataBinding.setImageUrl(this.teacherAvatar, avatarUrlTeacherCour);
            TextViewBindingAdapter.setText(this.teacherIntro, introductionTeacherC);
            // All six views are written in the same pass, so stale values from a previous course
            // are always overwritten, with null if nothing was found.
            TextViewBindingAdapter.setText(this.teacherName, realnameTeacherCours);
        }
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Resolves layout params against root, and attaches the view to root only when
        // attachToRoot is true.
        return (ItemCourseBinding) DataBindingUtil.inflate(inflater, R.layout.item_course, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so no container supplies layout params.
        return bind(inflater.inflate(R.layout.item_course, null, false), bindingComponent);
    }

    public static ItemCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of item_course; any other tag throws a
        // RuntimeException that reports the tag it found.
        if ("layout/item_course_0".equals(view.getTag())) {
            return new ItemCourseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
