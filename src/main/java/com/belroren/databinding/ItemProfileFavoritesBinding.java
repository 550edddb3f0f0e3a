/*
 * Binds a favorites row layout to one Video object. It shows the video's name and preview image,
 * together with the real name and introduction of the teacher of the video's course. setVideo
 * stores the video, marks dirty bit 1 and requests a rebind, and invalidateAll marks bit 2.
 * executeBindings clears the flags under the lock and walks video, then course, then teacher,
 * stopping the chain at the first null. It then writes the three texts and the preview URL. The
 * static inflate and bind methods create instances after checking the layout tag.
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
import com.belroren.repository.models.response.Teacher;
import com.belroren.repository.models.response.Video;

public class ItemProfileFavoritesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // go alone is mapped by id, into slot 5; executeBindings never writes to it.
        sViewsWithIds.put(R.id.go, 5);
    }

    /**
     * Every bit set at the start, so a new binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;
    private Video mVideo;
    public final ImageView go;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final ImageView preview;

    public ItemProfileFavoritesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root layout, 1 preview, 2 video name, 3 teacher realname, 4 teacher
        // introduction, 5 go.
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
        // Links this binding to its root view so it can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh; it replaces the whole flag word, which is harmless
            // because bit 1 triggers the same work.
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
            case BR.video:
                // A non-Video value fails the cast with ClassCastException; null is accepted and
                // blanks every view.
                setVideo((Video) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(Video Video) {
        this.mVideo = Video;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    public Video getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setVideo that runs during this pass sets
            // bit 1 again and causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String videoPreview_url = null;
        com.belroren.repository.models.response.Video video = mVideo;
        java.lang.String videoName = null;
        com.belroren.repository.models.response.Teacher videoCourseTeacher = null;
        java.lang.String videoCourseTeacherRealname = null;
        com.belroren.repository.models.response.Course videoCourse = null;
        java.lang.String videoCourseTeacherIntroduction = null;

        // Example: setVideo leaves the flags at 1, and 1 & 3 = 1, so the whole chain is read;
        // flags of 0 skip both blocks and leave the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null video leaves the name, preview URL and course null, and every later step then
            // falls through to null.
            if (video != null) {
                // read video.preview_url
                videoPreview_url = video.getPreview_url();
                // read video.name
                videoName = video.getName();
                // read video.course
                videoCourse = video.getCourse();
            }


            // A video without a course leaves the teacher null, so both teacher texts are cleared.
            if (videoCourse != null) {
                // read video.course.teacher
                videoCourseTeacher = videoCourse.getTeacher();
            }


            // A null teacher leaves the realname and introduction null, while the video's own name
            // and preview are still shown.
            if (videoCourseTeacher != null) {
                // read video.course.teacher.realname
                videoCourseTeacherRealname = videoCourseTeacher.getRealname();
                // read video.course.teacher.introduction
                videoCourseTeacherIntroduction = videoCourseTeacher.getIntroduction();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four targets are written on each pass, even when only some of the values
            // changed.
            TextViewBindingAdapter.setText(this.mboundView2, videoName);
            TextViewBindingAdapter.setText(this.mboundView3, videoCourseTeacherRealname);
            TextViewBindingAdapter.setText(this.mboundView4, videoCourseTeacherIntroduction);
            // The preview is loaded without a placeholder or fallback, unlike the course row.
            GlideImageViewDataBinding.setImageUrl(this.preview, videoPreview_url);
        }
    }
    public static ItemProfileFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProfileFavoritesBinding>inflate(inflater, R.layout.item_profile_favorites, root, attachToRoot, bindingComponent);
    }

    public static ItemProfileFavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileFavoritesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_profile_favorites, null, false), bindingComponent);
    }

    public static ItemProfileFavoritesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileFavoritesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, so a view from another layout is never bound.
        if (!"layout/item_profile_favorites_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProfileFavoritesBinding(bindingComponent, view);
    }
}
