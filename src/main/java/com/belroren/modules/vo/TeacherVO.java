package com.belroren.modules.vo;

import android.databinding.Bindable;

import com.belroren.BR;
import com.belroren.repository.models.response.Teacher;

/**
 * View model of the teacher page. The follow flag is written through to the Teacher, and the
 * bindings are notified so the follow button's label follows it.
 */
public class TeacherVO extends BaseVO {
    private Teacher teacher;

    public TeacherVO(Teacher teacher) {
        this.teacher = teacher;
    }

    public String getRealname() {
        return teacher.getRealname();
    }

    public String getIntroduction() {
        return teacher.getIntroduction();
    }

    public String getAvatar_url() {
        return teacher.getAvatar_url();
    }

    @Bindable
    public boolean isFollow() {
        return teacher.isFollow();
    }

    public void setFollow(boolean follow) {
        teacher.setFollow(follow);
        notifyPropertyChanged(BR.follow);
    }
}
