/*
 * Loads the home data on the IO scheduler and, back on the main thread, wraps it together with
 * three section titles into a HomeVO for the view. The view and the API come in by field
 * injection. loadHomeData turns the loading indicator on before the request starts.
 */
package com.belroren.modules.home.main;

import com.belroren.modules.vo.HomeVO;
import com.belroren.repository.apis.HomeApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.HomeData;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter implements HomeContract.Presenter {
    @Inject
    HomeContract.View mView;
    @Inject
    HomeApi api;

    @Inject
    public HomePresenter() {
    }

    @Override
    public void start() {

    }

    @Override
    public void loadHomeData() {
        mView.showLoading(true);
        api.home()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<HomeData>(mView){
                    @Override
                    protected void onSuccess(HomeData homeData) {
                        super.onSuccess(homeData);

                        // Section titles, in the order that the view's header icons follow.
                        List<String> sections = Arrays.asList("猜你喜欢", "热门课程", "人气导师");
                        HomeVO homeVO = new HomeVO(sections, homeData);
                        mView.onLoaded(homeVO);
                    }
                });
    }
}
