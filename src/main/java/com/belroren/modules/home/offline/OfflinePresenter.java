/*
 * Loads offline videos from OfflineVideoStorage and hands them to the injected view. start runs
 * the storage query on the io scheduler and switches to the main thread for delivery. Each emitted
 * LocalVideo list is converted with VOHelper.fromLocalVideo and passed to onOfflineVideo. Both
 * fields are filled after construction, so start must not run before injection.
 */
package com.belroren.modules.home.offline;

import com.belroren.modules.vo.VOHelper;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.LocalVideo;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfflinePresenter implements OfflineContract.Presenter {
  @Inject OfflineVideoStorage storage;

  @Inject OfflineContract.View mView;

  @Inject public OfflinePresenter() {

  }

  @Override public void start() {
    storage.query(true)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<LocalVideo>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(List<LocalVideo> localVideos) {
            mView.onOfflineVideo(VOHelper.fromLocalVideo(localVideos));
          }
        });
  }
}
