/*
 * Binds one locally stored video to a download row. The constructor builds a DownloadObjectInfo
 * from the LocalVideo, and the bindable getters read status, status text, size and progress from
 * that info. The setters write into the same info and then notify the matching properties. Because
 * the icon is derived from status, setStatus and getDownloadButtonIcon must stay in step.
 */
package com.belroren.modules.vo;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.belroren.BR;
import com.belroren.R;
import com.belroren.config.WandConfig;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.common.download.DownloadObjectInfo;

import java.io.File;

public class DownloadVO extends BaseVO {
    private Context context;
    private LocalVideo video;
    private DownloadObjectInfo info;

    public DownloadVO(Context context, LocalVideo video) {
        this.context = context;
        // The file is the one the stored path names (VideoPresenter makes it from name plus
        // extension, e.g. "a/b" + ".mp4" gives "a_b.mp4"), under the shared video download
        // directory.
        this.info = new DownloadObjectInfo(
                video.getId(),
                new File(video.getPath()).getName(),
                video.getUrl(),
                WandConfig.VIDEO_DOWNLOAD_DIR.getAbsolutePath());
        this.video = video;
    }

    public DownloadObjectInfo getInfo() {
        return info;
    }

    public LocalVideo getVideo() {
        return video;
    }

    @Bindable
    public Drawable getDownloadButtonIcon() {
        Drawable drawable;
        // Status codes map to icons: 0, 4 and 6 show the start icon, 1 and 3 the pause icon, and 2
        // and 5 the error icon. Any other code falls back to the start icon, so status 7 shows
        // start.
        switch (info.getStatus()) {
            case 0:
            case 4:
            case 6:
                drawable = context.getResources().getDrawable(R.drawable.download_start);
                break;
            case 1:
            case 3:
                drawable = context.getResources().getDrawable(R.drawable.download_pause);
                break;
            case 2:
            case 5:
                drawable = context.getResources().getDrawable(R.drawable.download_error);
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.download_start);
                break;
        }
        return drawable;
    }

    @Bindable
    public String getStatusText() {
        return info.getStatusText();
    }

    @Bindable
    public String getDownloadPerSize() {
        return info.getDownloadPerSize();
    }

    @Bindable
    public int getProgress() {
        return info.getProgress();
    }

    /**
     * Status feeds both the icon and the status text, so both properties are notified; size and
     * progress each notify only their own property.
     */
    public void setStatus(int status) {
        info.setStatus(status);
        notifyPropertyChanged(BR.downloadButtonIcon);
        notifyPropertyChanged(BR.statusText);
    }

    public void setDownloadPerSize(String size) {
        info.setDownloadPerSize(size);
        notifyPropertyChanged(BR.downloadPerSize);
    }

    public void setProgress(int progress) {
        info.setProgress(progress);
        notifyPropertyChanged(BR.progress);
    }
}
