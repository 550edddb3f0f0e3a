package com.belroren.modules.home.profile.teachers;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Teacher;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through followed teachers; each call requests the next page.
 */
public class MyTeachersPresenter implements MyTeachersContract.Presenter {

    @Inject
    MyTeachersContract.View mView;
    @Inject
    TeacherApi api;

    private int page = 0;

    @Inject
    public MyTeachersPresenter() {
    }


    @Override
    public void start() {

    }

    @Override
    public void loadMyTeachers() {
        // Post-increment sends the current page and advances it, so calls ask for 0, 1, 2 and so
        // on; a page that fails is asked for again.
        final int requested = page;
        api.follows(page++)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Teacher>>(mView) {
                    @Override
                    protected void onSuccess(List<Teacher> teachers) {
                        super.onSuccess(teachers);
                        // A page shorter than 20 is taken as the last one, so further load-more is
                        // switched off.
                        if (teachers.size() < HttpConfig.NUM_PER_PAGE) {
                            mView.enableLoadMore(false);
                        }
                        mView.onTeachers(teachers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page is asked for again by the next call.
                        if (page == requested + 1) {
                            page = requested;
                        }
                    }
                });

    }
}
