/*
 * Binds a course row layout to one Course object: its name, two update strings and a preview
 * image. setCourse, directly or through setVariable, stores the course, marks dirty bit 1 and
 * requests a rebind. invalidateAll marks bit 2. executeBindings clears the flags under the lock
 * and reads four getters when the course is non-null. It writes the name and the two update
 * strings into the texts, and loads the preview with a default drawable. The static inflate and
 * bind methods create instances, and bind checks the root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;
import com.belroren.repository.models.response.Course;

public class ItemProfileCourseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only go is found by id, into slot 5; it is held for callers but never written by
        // executeBindings.
        sViewsWithIds.put(R.id.go, 5);
    }

    /**
     * All bits set initially, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    private Course mCourse;
    public final ImageView go;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final ImageView preview;

    public ItemProfileCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root layout, 1 preview, 2 name text, 3 update string, 4 update date string, 5
        // go.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.go = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.preview = (ImageView) bindings[1];
        this.preview.setTag(null);
        // Stores this binding on the root so it can be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, a full refresh; it overwrites bit 1, which does no harm since both bits
            // trigger the same work.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.course:
                // A non-Course value throws ClassCastException; null is allowed and clears the
                // texts.
                setCourse((Course) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCourse(Course Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    public Course getCourse() {
        return mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered with super, so there are no field changes to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setCourse from
            // being swallowed.
            mDirtyFlags = 0;
        }
        com.belroren.repository.models.response.Course course = mCourse;
        java.lang.String courseUpdateString = null;
        java.lang.String courseName = null;
        java.lang.String courseUpdateDateString = null;
        java.lang.String coursePreview_url = null;

        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the course is re-read
        // even if setCourse was never called.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null course leaves all four values null, which blanks the texts and gives the
            // preview a null URL.
            if (course != null) {
                // read course.updateString
                courseUpdateString = course.getUpdateString();
                // read course.updateDateString
                courseUpdateDateString = course.getUpdateDateString();
                // read course.preview_url
                coursePreview_url = course.getPreview_url();
                // read course.name
                courseName = course.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to slot 2, updateString to slot 3 and updateDateString to slot 4;
            // their order matches the slot map above.
            TextViewBindingAdapter.setText(this.mboundView2, courseName);
            TextViewBindingAdapter.setText(this.mboundView3, courseUpdateString);
            TextViewBindingAdapter.setText(this.mboundView4, courseUpdateDateString);
            // The same course_default drawable is passed as both the placeholder and the fallback,
            // so a null course or null URL still shows that image.
            GlideImageViewDataBinding.setImageUrlWithPlaceholderFallback(this.preview, coursePreview_url, getDrawableFromResource(this.preview, R.drawable.course_default), getDrawableFromResource(this.preview, R.drawable.course_default));
        }
    }
    public static ItemProfileCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfileCourseBinding>inflate(inflater, R.layout.item_profile_course, root, attachToRoot, bindingComponent);
    }

    public static ItemProfileCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.item_profile_course, null, false), bindingComponent);
    }

    public static ItemProfileCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, since equals is called on the literal.
        if (!"layout/item_profile_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileCourseBinding(bindingComponent, view);
    }
}
