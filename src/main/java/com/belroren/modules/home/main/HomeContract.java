/*
 * Pairs the home screen's view, which receives the assembled HomeVO, with a presenter that can be
 * told to load it.
 */
package com.belroren.modules.home.main;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.modules.vo.HomeVO;

public interface HomeContract {
    interface View extends BaseView{
        void onLoaded(HomeVO homeVO);
    }

    interface Presenter extends BasePresenter{
        void loadHomeData();
    }
}
