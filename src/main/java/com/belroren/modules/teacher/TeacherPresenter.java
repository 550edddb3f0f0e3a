/*
 * Loads one teacher by id and handles following and unfollowing. setTeacherId must run first,
 * because getTeacher and both follow requests read the stored id. The loaded teacher is kept in
 * mTeacher. That field stops later start() calls from reloading and tells handleFollow which
 * request to send. Network calls run on the IO scheduler and report back on the main thread.
 */
package com.belroren.modules.teacher;

import com.belroren.managers.AccountManager;
import com.belroren.modules.vo.TeacherVO;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Teacher;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherPresenter implements TeacherContract.Presenter {

    @Inject
    TeacherContract.View mView;
    @Inject
    TeacherApi api;
    @Inject
    AccountManager accountManager;

    private long teacherId;
    private TeacherVO mTeacher;

    @Inject
    public TeacherPresenter() {
    }

    @Override
    public void start() {
        // The teacher is fetched only while none has been loaded, so later starts keep the
        // existing one.
        if (mTeacher == null) {
            getTeacher();
        }
    }

    @Override
    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public void getTeacher() {
        mView.showLoading(true);

        api.teacher(teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Teacher>(mView) {
                    @Override
                    protected void onSuccess(Teacher teacher) {
                        super.onSuccess(teacher);
                        // The wrapped teacher is stored before the view is populated. Follow
                        // clicks, which are enabled in populate, therefore find it already set.
                        mTeacher = new TeacherVO(teacher);
                        mView.populate(mTeacher);
                    }
                });
    }

    @Override
    public void handleFollow() {
        // A signed-out user is sent to the sign-in screen and no request is made.
        if (!accountManager.isLogin()) {
            mView.goToSignInPage();
        }else {
            // The current follow flag decides which request is sent. The local flag flips only in
            // onCompleted, which runs only when the request finishes without error. A failed or
            // still-pending request leaves the flag unchanged.
            if (mTeacher.isFollow()) {
                api.unfollow(teacherId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpSubscriber<Object>(mView) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                mTeacher.setFollow(false);
                            }
                        });
            }else {
                api.follow(teacherId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpSubscriber<Object>(mView) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                mTeacher.setFollow(true);
                            }
                        });
            }
        }
    }
}
