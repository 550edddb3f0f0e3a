/*
 * Hosts one video's page, with a player on top and detail, comment and related-video tabs below.
 * The video id and an optional local file path come from the launching intent and are handed to
 * the presenter in onCreate. The presenter calls back through the View methods to fill the player,
 * start or stop playback and report cache progress. Bottom-bar clicks lead to buying, sharing or
 * downloading. Play-mode changes from the player swap the layout between the normal screen and
 * landscape fullscreen, saving and restoring the original layout params.
 */
package com.belroren.modules.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.belroren.R;
import com.belroren.dagger.video.VideoComponent;
import com.belroren.databinding.ActivityVideoBinding;
import com.belroren.log.L;
import com.belroren.managers.AccountManager;
import com.belroren.managers.LayoutParamsHelper;
import com.belroren.modules.BaseTabLayoutActivity;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.buy.VideoBuyActivity;
import com.belroren.modules.download.DownloadActivity;
import com.belroren.modules.video.comment.CommentFragment;
import com.belroren.modules.video.detail.DetailFragment;
import com.belroren.modules.video.related.RelatedVideoFragment;
import com.belroren.repository.models.response.Video;
import com.belroren.widgets.UltimateVideoView;
import com.hiwedo.social.widgets.ShareDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends BaseTabLayoutActivity<ActivityVideoBinding, VideoContract.Presenter, VideoComponent>
        implements VideoContract.View, View.OnClickListener, UltimateVideoView.OnPlayModeChangeListener, UltimateVideoView.OnVideoPlayListener {

    @Inject
    AccountManager accountManager;

    private DetailFragment detailFragment;
    private CommentFragment commentFragment;
    private RelatedVideoFragment relatedVideoFragment;

    private static final String TAG = "VideoActivity";
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_LOCAL_PATH = "KEY_LOCAL_PATH";

    /**
     * Captured on entering fullscreen and put back on leaving it; both stay null until the first
     * switch to fullscreen.
     */
    private AppBarLayout.LayoutParams defaultVideoViewLayoutParams;
    private CoordinatorLayout.LayoutParams defaultAppBarLayoutParams;
    /**
     * Built on the first share and reused afterwards, so it keeps the title, text and addresses of
     * that first build.
     */
    private ShareDialogFragment shareDialog;
    @Inject
    VideoContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        // Injection has to run before the presenter calls below, which read the injected field.
        component().inject(this);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        binding.container.setAdapter(mSectionsPagerAdapter);
        binding.tabs.setupWithViewPager(binding.container);
        binding.videoView.setOnPlayModeChangeListener(this);
        binding.videoView.setOnVideoPlayListener(this);
        // The presenter's getVideo requests whatever id is stored, so it has to be set before
        // loading. A missing path extra stores null, which makes the presenter stream through its
        // cache proxy.
        presenter.setVideoId(parseVideoId());
        presenter.setLocalPath(parseVideoLocalPath());
    }

    @Override
    protected void populateFragments(List<Fragment> fragments) {
        // Tab order here matches getTabTitles: detail, comment, related. Only the comment and
        // related tabs receive the id.
        long videoId = parseVideoId();
        detailFragment = DetailFragment.newInstance();
        commentFragment = CommentFragment.newInstance(videoId);
        relatedVideoFragment = RelatedVideoFragment.newInstance(videoId);
        fragments.add(detailFragment);
        fragments.add(commentFragment);
        fragments.add(relatedVideoFragment);
    }

    @Override
    protected VideoComponent getComponent() {
        // Passes the three fragments created in populateFragments; they are still null if that has
        // not run yet.
        return VideoComponent.Initializer.init(this, detailFragment, commentFragment, relatedVideoFragment);
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{
                getString(R.string.course_detail_tab_detail),
                getString(R.string.course_detail_tab_comment),
                getString(R.string.course_detail_tab_related)
        };
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back leaves fullscreen instead of closing the page.
        if (binding.videoView.isFullscreen()) {
            binding.videoView.switchPlayMode();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the page is paused, for example when the buy or sign-in screen
        // opens over it.
        stopVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopVideo();
        // Removes the presenter's registration with the cache server, so it no longer receives
        // progress reports for this page.
        presenter.unregisterCacheListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one gotoVideoBuyPage uses. Any other request code or result leaves
        // the presenter unchanged.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // A result without this extra counts as not bought.
            boolean buy = data.getBooleanExtra("buy", false);
            presenter.setBuy(buy);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_buy:
                // Only a video that needs buying opens the buy page.
                if (presenter.needBuy()) {
                    gotoVideoBuyPage();
                } else {
                    Toast.makeText(this, "该视频无需购买", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tab_share:
                share();
                break;
            case R.id.tab_download:
                presenter.download();
                break;
        }
    }

    private void gotoVideoBuyPage() {
        // A signed-out user goes to sign-in instead. The buy page is started for a result so
        // onActivityResult can pass the purchase to the presenter.
        if (accountManager.isLogin()) {
            Intent intent = new Intent(this, VideoBuyActivity.class);
            intent.putExtra("EXTRA_VIDEO", presenter.video());
            startActivityForResult(intent, 0);
        } else {
            startActivity(new Intent(this, SignInActivity.class));
        }
    }

    private void share() {
        // Nothing to share until the video has loaded; video() returns null until then.
        if (presenter.video() == null) {
            return;
        }
        if (shareDialog == null)  {
            shareDialog = new ShareDialogFragment();
            shareDialog.setTitle(presenter.video().getName());
            shareDialog.setContent(presenter.video().getDescription());
            // The share address ends with the video's id.
            shareDialog.setTargetUrl("http://www.share-host.example:1234/share/" + presenter.video().getId());
            shareDialog.setImageUrl(presenter.video().getPreview_url());
            shareDialog.setVideoUrl(presenter.video().getUrl());
        }
        shareDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    public void startVideo() {
        binding.videoView.start();
    }

    @Override
    public void stopVideo() {
        binding.videoView.stop();
    }

    @Override
    public void onCacheAvailable(int percent) {
        binding.videoView.setVideoCacheLength(percent);
    }

    @Override
    public void populate(Video video) {
        // The thumbnail is set before the purchase check, so even a video that must be bought
        // shows its preview. The video is also posted on the default event bus.
        binding.videoView.setThumbImageUrl(video.getPreview_url());
        EventBus.getDefault().post(video);
        // Only a free or bought video with a non-null address gets a playable URL. The presenter
        // turns that address into either a caching-proxy address or the local file path.
        if (!presenter.needBuy()) {
            if (video.getUrl() != null) {
                setVideoUrl(presenter.getProxyVideoUrl(video.getUrl()));
            }
        }
    }

    @Override
    public void setVideoUrl(String url) {
        binding.videoView.setVideoUrl(url);
    }

    @Override
    public void showHasDownloaded() {
        Toast.makeText(this, R.string.video_has_downloaded, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNeedBuyToast() {
        Toast.makeText(this, R.string.video_need_buy, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startNewDownload() {
        startActivity(new Intent(this, DownloadActivity.class));
    }

    @Override
    public void goToSignInPage() {
        startActivity(new Intent(this, SignInActivity.class));
    }

    /**
     * A loaded video that has nothing to play (no address: neither free nor bought) must be
     * bought first.
     */
    @Override
    public void onRequestStart(boolean started) {
        if (!started && presenter.video() != null) {
            showNeedBuyToast();
        }
    }

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onPlayModeChange(boolean isFullscreen) {
        L.d(TAG, "onPlayModeChange: isFullscreen = " + isFullscreen);
        // The player reports the new mode, and the layout follows it.
        if (isFullscreen) {
            toFullscreen();
        } else {
            toDefaultScreen();
        }
    }

    @Override
    public void onPlayCompleted() {

    }

    private long parseVideoId() {
        // Without an id extra, 3 is used.
        return getIntent().getLongExtra(KEY_VIDEO_ID, 3);
    }

    private String parseVideoLocalPath() {
        // Null when the intent carries no local path.
        return getIntent().getStringExtra(KEY_LOCAL_PATH);
    }

    private void toFullscreen() {
        // The current params are saved before being replaced so toDefaultScreen can restore them.
        // Calling toDefaultScreen before any toFullscreen would set null params.
        defaultAppBarLayoutParams= (CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams();
        defaultVideoViewLayoutParams= (AppBarLayout.LayoutParams) binding.videoView.getLayoutParams();
        binding.appbar.setLayoutParams(LayoutParamsHelper.getCoordinatorFullLayoutParams());
        binding.videoView.setLayoutParams(LayoutParamsHelper.getAppBarFullLayoutParams());
        // The bottom bar, tabs and pager are hidden so the player fills the screen.
        binding.bottomTabs.setVisibility(View.GONE);
        binding.tabs.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        hideActionBar();
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Sets only the fullscreen bit and keeps the other window flags; toDefaultScreen clears
        // just that bit again.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Forces landscape while in fullscreen. Leaving fullscreen forces portrait, not whatever
        // orientation was there before.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void toDefaultScreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.appbar.setLayoutParams(defaultAppBarLayoutParams);
        binding.videoView.setLayoutParams(defaultVideoViewLayoutParams);
        binding.bottomTabs.setVisibility(View.VISIBLE);
        binding.tabs.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.VISIBLE);
        showActionBar();
    }

}
