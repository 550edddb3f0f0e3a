/*
 * Binds a Video model to the item_video layout. It shows the preview image, name and description,
 * plus the avatar, real name and introduction of the course's teacher. setVideo marks a dirty bit
 * and requests a rebind. executeBindings later takes and clears the dirty bits under a lock, reads
 * the model chain null-safely and pushes the values into the six bound views. The static inflate
 * and bind methods are the entry points, and bind accepts only a root view carrying the item_video
 * tag.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.BR;
import com.belroren.R;

public class ItemVideoBinding extends ViewDataBinding {

  /**
   * Both are null because the layout has no included layouts and no views found by id alone; every
   * bound view comes from its binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final SparseIntArray sViewsWithIds =
  null;
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.ImageView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  public final de.hdodenhof.circleimageview.CircleImageView teacherAvatar;
  public final android.widget.TextView teacherIntro;
  public final android.widget.TextView teacherName;
  private com.belroren.repository.models.response.Video mVideo;

  // flag 0 (0x1L): video, flag 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;
  public ItemVideoBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills a seven-slot array indexed by each view's binding tag; slot 5 is the
    // teacher name and slot 6 the introduction, not the field order.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag frees the view's tag for other uses once its binding has been resolved.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.teacherAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
    this.teacherAvatar.setTag(null);
    this.teacherIntro = (android.widget.TextView) bindings[6];
    this.teacherIntro.setTag(null);
    this.teacherName = (android.widget.TextView) bindings[5];
    this.teacherName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all views, even before a video is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and again after any setVideo.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.video == variableId) {
      setVideo((com.belroren.repository.models.response.Video) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVideo(com.belroren.repository.models.response.Video Video) {
    this.mVideo = Video;
    synchronized(this) {
      // Sets bit 0 so the next executeBindings refreshes every view from the new video;
      // requestRebind then schedules that pass.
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
    // No observable fields are tracked, so later changes inside the Video object reach the views
    // only when setVideo is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a setVideo that arrives while views
      // are being updated sets a bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoPreviewUrl = null;
    com.belroren.repository.models.response.Video video = mVideo;
    java.lang.String courseTeacherAvatarUrl = null;
    java.lang.String videoName = null;
    com.belroren.repository.models.response.Teacher courseTeacher = null;
    com.belroren.repository.models.response.Course videoCourse = null;
    java.lang.String courseTeacherRealname = null;
    java.lang.String videoDescription = null;
    java.lang.String courseTeacherIntroduction = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null video, course or teacher leaves the matching strings null; a video with a null
        // course still shows its name but sends null text and a null avatar URL to the teacher
        // views.
        if (video != null) {
          // read video.preview_url
          videoPreviewUrl = video.getPreview_url();
          // read video.description
          videoDescription = video.getDescription();
          // read video.name
          videoName = video.getName();
          // read video.course
          videoCourse = video.getCourse();
        }
        if (videoCourse != null) {
          // read video.course.teacher
          courseTeacher = videoCourse.getTeacher();
        }


        if (courseTeacher != null) {
          // read video.course.teacher.avatar_url
          courseTeacherAvatarUrl = courseTeacher.getAvatar_url();
          // read video.course.teacher.realname
          courseTeacherRealname = courseTeacher.getRealname();
          // read video.course.teacher.introduction
          courseTeacherIntroduction = courseTeacher.getIntroduction();
        }
    }
    // Either bit (0x1 video, 0x2 full rebind) refreshes all six views together; the outer
    // LinearLayout gets no binding of its own.
    if ((dirtyFlags & 0x3L) != 0) {

        com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrl(this.mboundView1, videoPreviewUrl);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoDescription);
        com.belroren.library.imageview.GlideImageViewDataBinding.setImageUrl(this.teacherAvatar, courseTeacherAvatarUrl);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherIntro, courseTeacherIntroduction);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, courseTeacherRealname);
    }
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_video, null, false), bindingComponent);
  }

  public static ItemVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoBinding bind(View view, DataBindingComponent bindingComponent) {
    // The tag on the layout root identifies item_video; any other view makes this throw rather
    // than map the wrong slots.
    if (!"layout/item_video_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemVideoBinding(bindingComponent, view);
  }
}
