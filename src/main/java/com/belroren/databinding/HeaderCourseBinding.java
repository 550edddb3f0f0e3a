/*
 * Binds one Course to the course header layout: the course name, the teacher's avatar and real
 * name, and a description block that is hidden when the description is empty. setCourse stores the
 * course, sets a dirty bit and requests a rebind. executeBindings then takes and clears the flags
 * under the object's lock, reads values along the path from course to teacher, and writes all five
 * bound views in one step. Every view is private and reached only through its tag slot, so callers
 * change the header only by setting the course.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Teacher;
import com.belroren.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderCourseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private Course mCourse;
    /**
     * Bit 1 marks a new course and bit 2 a full invalidation; the write block runs when either is
     * set (mask 3).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;

    static {
        sIncludes = null;
        // No view is looked up by id, so all six views come from binding tags.
        sViewsWithIds = null;
    }

    public HeaderCourseBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched; onFieldChange therefore always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 6 slots, from the root LinearLayout at 0 to the description TextView at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // Clears each captured view's binding tag, so the view is not mistaken for an unbound one.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass, so the header is written even with no
        // course.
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
     * Returns false for any id other than BR.course; a value that is not a Course fails at the
     * cast.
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
        // The parameter is named after the Course type; inside this method the name refers to the
        // argument.
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told of the change before the rebind is requested.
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
        String descriptionCourse =null;
        String realnameTeacherCours = null;
        String avatarUrlTeacherCour = null;
        Teacher teacherCourse = null;
        int stringUtilsIsEmptySt = 0;
        String nameCourse = null;
        // Taking and clearing under the lock lets a setCourse during the pass set bit 1 again and
        // trigger a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Course Course = this.mCourse;
        if ((3 & dirtyFlags) != 0) {
            // With a null course, the name, description and teacher all stay null.
            if (Course != null) {
                descriptionCourse = Course.getDescription();
                teacherCourse = Course.getTeacher();
                nameCourse = Course.getName();
            }
            // Runs even when the course is null, and then receives a null description; its result
            // alone decides whether the description block shows.
            boolean stringUtilsIsEmptySt1 = StringUtils.isEmpty(descriptionCourse);
            if ((3 & dirtyFlags) != 0) {
                if (stringUtilsIsEmptySt1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // A course without a teacher leaves the teacher's name and avatar URL null.
            if (teacherCourse != null) {
                realnameTeacherCours = teacherCourse.getRealname();
                avatarUrlTeacherCour = teacherCourse.getAvatar_url();
            }
            // Hide the description block when there is no description.
            if (stringUtilsIsEmptySt1) {
                // View.GONE removes the block from the layout.
                stringUtilsIsEmptySt = View.GONE;
            } else {
                stringUtilsIsEmptySt = View.VISIBLE;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameCourse);
            // Passes the default_avatar drawable as both the placeholder and the fallback argument
            // of the Glide helper.
            GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.mboundView2, avatarUrlTeacherCour, getDrawableFromResource(this.mboundView2, R.drawable.default_avatar), getDrawableFromResource(this.mboundView2, R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.mboundView3, realnameTeacherCours);
            // The block containing the description is shown or hidden in the same pass that sets
            // its text. Example: a description of "" gives GONE, while "Intro" gives VISIBLE.
            this.mboundView4.setVisibility(stringUtilsIsEmptySt);
            TextViewBindingAdapter.setText(this.mboundView5, descriptionCourse);
        }
    }

    public static HeaderCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Resolves layout params against root, and attaches the view to root only when
        // attachToRoot is true.
        return (HeaderCourseBinding) DataBindingUtil.inflate(inflater, R.layout.header_course, root, attachToRoot, bindingComponent);
    }

    public static HeaderCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, without a container for layout params.
        return bind(inflater.inflate(R.layout.header_course, null, false), bindingComponent);
    }

    public static HeaderCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag throws a
        // RuntimeException that reports the tag it found.
        if ("layout/header_course_0".equals(view.getTag())) {
            return new HeaderCourseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
