/*
 * Pairs the download screen's view and presenter. The presenter delivers the stored videos through
 * onLoadDownloads, and the view asks the presenter to fill in each item's download info through
 * initDownloadInfo.
 */
package com.belroren.modules.download;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.common.download.DownloadObjectInfo;

import java.util.List;

public interface DownloadContract {
    interface View extends BaseView {
        void onLoadDownloads(List<LocalVideo> downloads);
    }

    interface Presenter extends BasePresenter {
        void initDownloadInfo(DownloadObjectInfo info);
    }
}
