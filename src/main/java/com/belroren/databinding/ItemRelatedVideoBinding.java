/*
 * Binds one Video to a row that shows a preview image, the video name, and the teacher's name and
 * introduction taken from the video's course. setVideo stores the item and raises dirty bit 0x1,
 * invalidateAll raises bit 0x2, and both only request a rebind. executeBindings later reads and
 * clears the bits under the object's lock and, if either bit is set, pushes all four values into
 * the views. The static inflate and bind methods build instances from the item_related_video
 * layout.
 */
package com.belroren.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;

public class ItemRelatedVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the go view to slot 5 of the bindings array, so mapBindings finds that view
     * by its id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go, 5);
    }
    // views
    public final android.widget.ImageView go;
    public final android.widget.ImageView teacherAvatar;
    public final android.widget.TextView teacherIntro;
    public final android.widget.TextView teacherName;
    public final android.widget.TextView videoName;
    // variables
    private com.belroren.repository.models.response.Video mVideo;

    /**
     * Bit 0x1 means the video changed and bit 0x2 means a full invalidation; starting at -1 sets
     * every bit, so a bind is reported as pending even before the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemRelatedVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 hold tagged views and slot 5 holds go, so the size 6 covers slot 5; the
        // tagged views then get setTag(null) to drop their binding tags, while go, found by id,
        // keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.go = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherAvatar = (android.widget.ImageView) bindings[1];
        this.teacherAvatar.setTag(null);
        this.teacherIntro = (android.widget.TextView) bindings[4];
        this.teacherIntro.setTag(null);
        this.teacherName = (android.widget.TextView) bindings[3];
        this.teacherName.setTag(null);
        this.videoName = (android.widget.TextView) bindings[2];
        this.videoName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are filled even if no video is ever set, in which case
        // they receive null values.
        invalidateAll();
    }
    private final android.widget.RelativeLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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

        // Only the video id is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of another type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case BR.video :
                setVideo((com.belroren.repository.models.response.Video) variable);
                return true;
        }
        return false;
    }

    public void setVideo(com.belroren.repository.models.response.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Raised under the same lock executeBindings uses to copy and clear the flags, so a
            // video set during a bind pass is not lost and leads to another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        // Only schedules the rebind; the views change when executeBindings runs, or at once if the
        // caller calls executePendingBindings.
        super.requestRebind();
    }
    public com.belroren.repository.models.response.Video getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits raised by setVideo after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoPreview_url = null;
        java.lang.String teacherRealname = null;
        java.lang.String videoName = null;
        com.belroren.repository.models.response.Course videoCourse = null;
        // The field is read once so the whole pass works on the same video even if setVideo
        // replaces it meanwhile.
        com.belroren.repository.models.response.Video mVideo = this.mVideo;
        java.lang.String teacherIntroduction = null;
        com.belroren.repository.models.response.Teacher courseTeacher = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mVideo != null) {
                    videoPreview_url = mVideo.getPreview_url();
                    videoName = mVideo.getName();
                    videoCourse = mVideo.getCourse();
                }

                // Walks Video, then Course, then Teacher; a null at any step leaves the later
                // strings null, so a video without a course still supplies its name and preview
                // URL but passes null for the teacher's name and introduction.
                if (videoCourse != null) {
                    courseTeacher = videoCourse.getTeacher();
                }

                if (courseTeacher != null) {
                    teacherRealname = courseTeacher.getRealname();
                    teacherIntroduction = courseTeacher.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The teacherAvatar view is loaded from the video's preview URL, not from a teacher
            // field.
            GlideImageViewDataBinding.setImageUrl(this.teacherAvatar, videoPreview_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherIntro, teacherIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, teacherRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoName, videoName);
        }
    }
    public static ItemRelatedVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelatedVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRelatedVideoBinding>inflate(inflater, R.layout.item_related_video, root, attachToRoot, bindingComponent);
    }
    public static ItemRelatedVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelatedVideoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.item_related_video, null, false), bindingComponent);
    }
    public static ItemRelatedVideoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelatedVideoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, including a view with no tag,
        // because equals on the literal returns false for null.
        if (!"layout/item_related_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRelatedVideoBinding(bindingComponent, view);
    }
}
