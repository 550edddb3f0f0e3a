/*
 * Holds the views of the video detail layout and fills them from one Video: its store flag, its
 * course name, and the course teacher's avatar, name and introduction. Callers get an instance
 * from inflate or bind and then call setVideo. That call sets a dirty bit and requests a rebind,
 * and executeBindings later takes and clears the flags under the object's lock and writes every
 * bound view in one pass. The circle, teacherContainer and go views are only looked up by id and
 * are never written.
 */
package com.belroren.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.library.imageview.GlideImageViewDataBinding;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Teacher;
import com.belroren.repository.models.response.Video;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentVideoDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id instead of by binding
     * tag; here slots 6, 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView circle;
    public final TextView courseName;
    public final CheckBox favorite;
    public final ImageView go;
    /**
     * Bit 1 is set when the video changes and bit 2 by invalidateAll; executeBindings writes the
     * views when either bit is set (mask 3). Access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private Video mVideo;
    private final NestedScrollView mboundView0;
    public final CircleImageView teacherAvatar;
    public final RelativeLayout teacherContainer;
    public final TextView teacherIntro;
    public final TextView teacherName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle, 6);
        sViewsWithIds.put(R.id.teacher_container, 7);
        sViewsWithIds.put(R.id.go, 8);
    }

    public FragmentVideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end replaces the value with 2, so the
        // binding counts as pending from the start.
        this.mDirtyFlags = -1L;
        // Walks the root's view tree into a 9-slot array: tagged views land at their tag number,
        // and the three id-mapped views land at slots 6 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.circle = (ImageView) bindings[6];
        this.courseName = (TextView) bindings[2];
        // Clears the view's binding tag once the view has been captured in its field.
        this.courseName.setTag(null);
        this.favorite = (CheckBox) bindings[1];
        this.favorite.setTag(null);
        this.go = (ImageView) bindings[8];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherAvatar = (CircleImageView) bindings[3];
        this.teacherAvatar.setTag(null);
        this.teacherContainer = (RelativeLayout) bindings[7];
        this.teacherIntro = (TextView) bindings[5];
        this.teacherIntro.setTag(null);
        this.teacherName = (TextView) bindings[4];
        this.teacherName.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Forces a first pass, so the views are written even before any video is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 2 lies inside mask 3, so the next pass rewrites every
            // bound view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including straight after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id except BR.video, so the caller can tell that the variable does
     * not belong to this layout. A value that is not a Video fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.video:
                setVideo((Video) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideo(Video video) {
        // The field is written outside the lock; the flag set under the lock makes the next pass
        // read it.
        this.mVideo = video;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    public Video getVideo() {
        return this.mVideo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a setVideo that arrives during the pass
     * sets bit 1 again and schedules another pass, so the change is not lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        Course courseVideoCourse = null;
        boolean storeVideo = false;
        String nameCourseVideo = null;
        String avatarUrlTeacherCour = null;
        String realnameTeacherCours = null;
        Teacher teacherCourseVideo = null;
        String introductionTeacherC = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Video video = this.mVideo;
        // Follows video to course to teacher and stops at the first null; anything left unread
        // stays null or false. Example: a video with a course but no teacher sets the course name
        // and the checkbox, while the avatar, name and intro views receive null.
        if ((dirtyFlags & 3) != 0) {
            if (video != null) {
                storeVideo = video.isStore();
                courseVideoCourse = video.getCourse();
            }
            if (courseVideoCourse != null) {
                nameCourseVideo = courseVideoCourse.getName();
                teacherCourseVideo = courseVideoCourse.getTeacher();
            }
            if (teacherCourseVideo != null) {
                avatarUrlTeacherCour = teacherCourseVideo.getAvatar_url();
                realnameTeacherCours = teacherCourseVideo.getRealname();
                introductionTeacherC = teacherCourseVideo.getIntroduction();
            }
        }
        // All five views are written together, so a null video clears the texts and unchecks the
        // favorite box.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.courseName, nameCourseVideo);
            CompoundButtonBindingAdapter.setChecked(this.favorite, storeVideo);
            GlideImageViewDataBinding.setImageUrl(this.teacherAvatar, avatarUrlTeacherCour);
            TextViewBindingAdapter.setText(this.teacherIntro, introductionTeacherC);
            TextViewBindingAdapter.setText(this.teacherName, realnameTeacherCours);
        }
    }

    public static FragmentVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Resolves layout params against root, and attaches the view to root only when
        // attachToRoot is true.
        return (FragmentVideoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentVideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container, and then binds the view directly.
        return bind(inflater.inflate(R.layout.fragment_video_detail, null, false), bindingComponent);
    }

    public static FragmentVideoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout's root. Any other tag, including null,
        // throws a RuntimeException that reports the tag it found.
        if ("layout/fragment_video_detail_0".equals(view.getTag())) {
            return new FragmentVideoDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
