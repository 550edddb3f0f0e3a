/*
 * Shows the locally stored offline videos as a list of download rows and lets the user pause or
 * resume each one, or all of them at once. The presenter loads the videos and calls
 * onLoadDownloads. That method wraps each video in a DownloadVO, refreshes its progress through
 * the presenter and hands the list to the adapter. Taps become DownloadService intents keyed by
 * the video URL. A local broadcast receiver, registered only between onResume and onPause, writes
 * the service's updates back into the adapter's items. The receiver uses the broadcast position as
 * an index into the adapter data, so the positions passed with download intents are adapter
 * indices.
 */
package com.belroren.modules.download;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.belroren.R;
import com.belroren.dagger.download.DownloadComponent;
import com.belroren.databinding.ActivityDownloadBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.vo.DownloadControlVO;
import com.belroren.modules.vo.DownloadVO;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.common.download.DownloadService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, DownloadContract.Presenter>
        implements DownloadContract.View, OnItemClickListener<DownloadVO>, View.OnClickListener {

    /**
     * Bound to the layout as its controller; holds whether the all-items toggle is in its started
     * state and whether the toggle is visible.
     */
    private DownloadControlVO controlVO;
    @Inject
    DownloadAdapter adapter;
    @Inject
    OfflineVideoStorage storage;
    private DownloadReceiver mReceiver;
    private DownloadComponent component;
    /**
     * Builds the component on the first call and reuses it afterwards, so onCreate's injection and
     * any later caller share one instance.
     */
    public DownloadComponent component() {
        if (component == null) {
            component = DownloadComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        setSupportActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        // Injection must come before the adapter calls below, because adapter and storage stay
        // null until it runs.
        component().inject(this);
        controlVO = new DownloadControlVO(this);
        binding.setController(controlVO);
        adapter.setOnItemClickListener(this);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only while the screen is in the foreground, so broadcasts
        // that arrive while it is paused do not update the rows.
        register();
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegister();
    }

    @Override
    public void onLoadDownloads(List<LocalVideo> downloads) {
        List<DownloadVO> vos = new ArrayList<>();
        for (LocalVideo info : downloads) {
            DownloadVO vo = new DownloadVO(this, info);
            presenter.initDownloadInfo(vo.getInfo());
            vos.add(vo);
        }
        adapter.setData(vos);
        adapter.notifyDataSetChanged();
        controlVO.setControlVisible(!vos.isEmpty());
    }

    @Override
    public void onItemClick(View v, int position, DownloadVO vo) {
        // The URL is the tag that both the pause intent and the download intent use to identify
        // the task.
        String tag = vo.getInfo().getUrl();
        // Status 3 or 1 sends a pause, and status 4 or 0 sends a download. Any other status, such
        // as 6, makes the tap do nothing.
        if (vo.getInfo().getStatus() == 3 ||
                vo.getInfo().getStatus() == 1) {
            DownloadService.intentPause(this, tag);
        } else if (vo.getInfo().getStatus() == 4 ||
                vo.getInfo().getStatus() == 0) {
            DownloadService.intentDownload(this, position, tag, vo.getInfo());
        }
    }

    private void register() {
        // A new receiver is built on every resume and shares this activity's adapter and storage.
        mReceiver = new DownloadReceiver(adapter, storage);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.aspsine.multithreaddownload:action_download_broad_cast");

        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
    }

    private void unRegister() {
        // Skips unregistering if no receiver has been created yet.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onClick(View v) {
        // Works as a toggle. When started, it pauses everything and flips to stopped. Otherwise it
        // sends a download for every item below 100 percent progress and flips to started. For
        // example, with progress values 100, 40 and 0, only positions 1 and 2 are sent.
        if (controlVO.isStarted()) {
            DownloadService.intentPauseAll(this);
            controlVO.setStarted(false);
        } else {
            for (int i=0; i<adapter.getCount();i++) {
                DownloadVO vo = adapter.getItem(i);
                if (vo.getProgress()<100) {
                    DownloadService.intentDownload(this, i, vo.getInfo().getUrl(), vo.getInfo());
                }
            }
            controlVO.setStarted(true);
        }
    }
}
