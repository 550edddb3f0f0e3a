/*
 * Pairs the offline screen's view, which receives videos through onOfflineVideo, with a presenter
 * that adds nothing to BasePresenter.
 */
package com.belroren.modules.home.offline;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Video;

import java.util.List;

public interface OfflineContract {
  interface View extends BaseView {
    void onOfflineVideo(List<Video> videos);
  }

  interface Presenter extends BasePresenter {

  }
}
