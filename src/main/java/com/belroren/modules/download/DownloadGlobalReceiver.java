/*
 * Listens for the download service's broadcast and, when the reported status is 6, marks the
 * matching video as downloaded in offline storage. It holds no adapter, so it updates storage
 * whether or not the download list screen is showing.
 */
package com.belroren.modules.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belroren.repository.storage.OfflineVideoStorage;
import com.hiwedo.common.download.DownloadObjectInfo;

public class DownloadGlobalReceiver extends BroadcastReceiver {
    private OfflineVideoStorage storage;
    public DownloadGlobalReceiver(OfflineVideoStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("com.aspsine.multithreaddownload:action_download_broad_cast")) {
            int position = intent.getIntExtra("extra_position", -1);
            DownloadObjectInfo info =
                    (DownloadObjectInfo) intent.getSerializableExtra("extra_app_info");

            // A broadcast without the info extra, or without a position (which defaults to -1), is
            // ignored. The position is only checked here and never used.
            if (info != null && position != -1) {
                switch (info.getStatus()) {
                case 6:
                    // download finished: mark the video as available offline
                    storage.setLocalVideoDownloaded(info.getId());
                    break;
                default:
                    break;
                }
            }
        }
    }
}
