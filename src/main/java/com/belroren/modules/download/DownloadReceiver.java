/*
 * Copies download service broadcasts onto the rows of the download list while the activity is in
 * the foreground. Each broadcast carries a position and a serialized info object. The position
 * indexes the adapter's data directly, and the info's status decides which fields of that row's
 * DownloadVO are copied. Status 6 also marks the video as downloaded in offline storage, just as
 * DownloadGlobalReceiver does.
 */
package com.belroren.modules.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belroren.modules.vo.DownloadVO;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.hiwedo.common.download.DownloadObjectInfo;

class DownloadReceiver extends BroadcastReceiver {
    private DownloadAdapter adapter;
    private OfflineVideoStorage storage;

    public DownloadReceiver(DownloadAdapter adapter, OfflineVideoStorage storage) {
        this.adapter = adapter;
        this.storage = storage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("com.aspsine.multithreaddownload:action_download_broad_cast")) {
            int position = intent.getIntExtra("extra_position", -1);
            DownloadObjectInfo info =
                    (DownloadObjectInfo) intent.getSerializableExtra("extra_app_info");

            if (info != null && position != -1) {
                // The position must be a valid index into the adapter's current data, in the order
                // that onLoadDownloads set it.
                DownloadVO vo = adapter.getData().get(position);
                // Statuses 0, 3 and 6 copy the status, progress and per-size text. Statuses 1, 2
                // and 4 copy only the status. Status 5 copies the status and clears the per-size
                // text. Any other status changes nothing.
                switch (info.getStatus()) {
                    case 0:
                        vo.setStatus(0);
                        vo.setProgress(info.getProgress());
                        vo.setDownloadPerSize(info.getDownloadPerSize());
                        break;
                    case 1:
                        vo.setStatus(1);
                        break;
                    case 2:
                        vo.setStatus(2);
                        break;
                    case 3:
                        vo.setStatus(3);
                        vo.setProgress(info.getProgress());
                        vo.setDownloadPerSize(info.getDownloadPerSize());
                        break;
                    case 4:
                        vo.setStatus(4);
                        break;
                    case 5:
                        vo.setStatus(5);
                        vo.setDownloadPerSize("");
                        break;
                    case 6:
                        // download finished: mark the video as available offline
                        vo.setStatus(6);
                        vo.setProgress(info.getProgress());
                        vo.setDownloadPerSize(info.getDownloadPerSize());
                        storage.setLocalVideoDownloaded(info.getId());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
