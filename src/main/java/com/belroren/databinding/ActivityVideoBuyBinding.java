/*
 * Fills a purchase screen from a Video: its name, preview image, price, and its course teacher's
 * real name and introduction. setVideo stores the video and sets dirty bit 0x1; invalidateAll sets
 * 0x2. executeBindings acts when either bit is set and walks video to course to teacher, stopping
 * at the first null and leaving the values after it null. The price is divided by 100 and appended
 * to the unit_yuan string. The Video is never registered for observation, so later edits to it
 * appear only after another setVideo or invalidateAll.
 */
package com.belroren.databinding;

import android.view.View;

import com.belroren.BR;
import com.belroren.R;

public class ActivityVideoBuyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 are found by id; slots 0 to 5 are the root and the five bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView realnameView;
    private final android.widget.TextView introductionView;
    private final android.widget.TextView priceView;
    public final android.widget.ImageView preview;
    /**
     * Slot 6, a LinearLayout distinct from rootView in slot 0.
     */
    public final android.widget.LinearLayout root;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.belroren.repository.models.response.Video mVideo;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoPreviewUrl = null;
        float videoPrice = 0f;
        java.lang.String androidStringUnitYuanVideoPrice100 = null;
        java.lang.String videoCourseTeacherRealname = null;
        com.belroren.repository.models.response.Video video = mVideo;
        java.lang.String videoName = null;
        com.belroren.repository.models.response.Teacher videoCourseTeacher = null;
        com.belroren.repository.models.response.Course videoCourse = null;
        java.lang.String videoCourseTeacherIntroduction = null;

        // 0x3 covers a new video (0x1) and a full invalidate (0x2); both refresh every view.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null video, every string stays null and the price stays 0.
                if (video != null) {
                    // read video.preview_url
                    videoPreviewUrl = video.getPreview_url();
                    // read video.name
                    videoName = video.getName();
                    // read video.course
                    videoCourse = video.getCourse();
                    // read video.price
                    videoPrice = video.getPrice();
                }


                // A null course leaves the teacher null, which in turn leaves the teacher's name
                // and introduction null.
                if (videoCourse != null) {

                    // read video.course.teacher
                    videoCourseTeacher = videoCourse.getTeacher();
                }
            // read video.price / 100f
            videoPrice = videoPrice / 100f;
            // read @string/unit_yuan + video.price / 100f
            androidStringUnitYuanVideoPrice100 = getRoot().getResources().getString(R.string.unit_yuan) + videoPrice;


                if (videoCourseTeacher != null) {
                    // read video.course.teacher.realname
                    videoCourseTeacherRealname = videoCourseTeacher.getRealname();
                    // read video.course.teacher.introduction
                    videoCourseTeacherIntroduction = videoCourseTeacher.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, videoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realnameView, videoCourseTeacherRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionView, videoCourseTeacherIntroduction);
            // Example: getPrice() returning 1990 gives 19.9f, so the text is the unit_yuan string
            // followed by "19.9"; with no video it ends in "0.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, androidStringUnitYuanVideoPrice100);
            com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrl(this.preview, videoPreviewUrl);
        }
    }

    public ActivityVideoBuyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 for the root and bound views, 6 and 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.realnameView = (android.widget.TextView) bindings[3];
        this.realnameView.setTag(null);
        this.introductionView = (android.widget.TextView) bindings[4];
        this.introductionView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.preview = (android.widget.ImageView) bindings[1];
        this.preview.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        // Here root is the constructor's View parameter, not the LinearLayout field of the same
        // name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass fills every view even before a
                // video is set.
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
        boolean variableSet = true;
            switch(variableId) {
                case BR.video :
                    setVideo((com.belroren.repository.models.response.Video) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setVideo(com.belroren.repository.models.response.Video Video) {
        // Only stored, not registered for change callbacks, so the video's own property changes do
        // not trigger a rebind.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public com.belroren.repository.models.response.Video getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the constructor passes 0), so this always reports
        // no change.
        return false;
    }


    public static ActivityVideoBuyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBuyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The overloads without a component use the library default; those without a parent
        // inflate detached and go through bind.
        return android.databinding.DataBindingUtil.<ActivityVideoBuyBinding>inflate(inflater, com.belroren.R.layout.activity_video_buy, root, attachToRoot, bindingComponent);
    }
    public static ActivityVideoBuyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBuyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belroren.R.layout.activity_video_buy, null, false), bindingComponent);
    }
    public static ActivityVideoBuyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoBuyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/activity_video_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBuyBinding(bindingComponent, view);
    }
}
