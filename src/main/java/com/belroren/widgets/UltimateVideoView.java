/*
 * Wraps a VideoView with a thumbnail, a buffering spinner, a large play button and a controller
 * bar that holds a seek bar, time labels and play/pause and fullscreen buttons. Setting a URL
 * enables playback, and start shows the video and spinner. Once the player is prepared, a handler
 * loop polls it every 10 ms to refresh the time, the seek bar, the spinner and the play icon.
 * Completion or stop resets the view to the thumbnail and ends the loop, and detaching from the
 * window also ends it. Listeners hear about start requests, actual starts, completion and
 * fullscreen toggles, while the view itself only swaps icons for the new mode.
 */
package com.belroren.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.belroren.R;
import com.belroren.utils.StringUtils;
import com.belroren.utils.TimeUtils;

public class UltimateVideoView extends FrameLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Delay between progress polls; while the loop runs, it reschedules itself this often.
     */
    private static final int TRACE_INTERVAL = 10; //ms
    /**
     * Seek-bar scale, so progress is a percentage of the duration; for example, 25 means a quarter
     * of the way through.
     */
    private static final int MAX_PROGRESS = 100;
    VideoView videoView;
    ProgressBar indicator;
    ImageView thumbImage;
    ImageButton playButton;
    RelativeLayout controller;
    SeekBar seekBar;
    TextView durationText, currentText;
    ImageButton play, fullscreen;
    /**
     * Icon ids used by the play/pause toggle; switchPlayMode swaps them for the larger variants in
     * fullscreen, so later progress ticks draw the right size.
     */
    int pauseResId = R.drawable.pause_small;
    int playResId = R.drawable.play_small;
    boolean isFullscreen = false;
    /**
     * Handler that repeats updateVideoProgress until stopped on completion, stop() or detach.
     */
    private VideoProgressUpdater updater;

    Uri videoUri; //视频地址

    OnVideoPlayListener listener;
    OnPlayModeChangeListener onPlayModeChangeListener;
    /**
     * Player position seen on the previous progress tick, compared against the next one to detect
     * a stalled player.
     */
    int oldPosition;

    public UltimateVideoView(Context context) {
        super(context);
        init(context);
    }

    public UltimateVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        // Inflating with attach set to true adds the layout to this view, so the children below
        // are found under the returned root.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_video_view, this, true);
        videoView = (VideoView) view.findViewById(R.id.videoView);
        thumbImage = (ImageView) view.findViewById(R.id.thumbImage);
        indicator = (ProgressBar) view.findViewById(R.id.buffer_indicator);
        playButton = (ImageButton) view.findViewById(R.id.playButton);
        controller = (RelativeLayout) view.findViewById(R.id.controller);
        seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
        durationText = (TextView) view.findViewById(R.id.duration);
        currentText = (TextView) view.findViewById(R.id.current_time);
        play = (ImageButton) view.findViewById(R.id.play);
        fullscreen = (ImageButton) view.findViewById(R.id.fullscreen);

        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        seekBar.setMax(MAX_PROGRESS);
        seekBar.setOnSeekBarChangeListener(this);
        playButton.setOnClickListener(this);
        play.setOnClickListener(this);
        fullscreen.setOnClickListener(this);
        this.setBackgroundColor(getResources().getColor(R.color.video_view_bg));
        updater = new VideoProgressUpdater();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps toggle the controller bar only after a video URL has been set.
                if (videoUri != null) {
                    if (controller.getVisibility() == VISIBLE)
                        controller.setVisibility(GONE);
                    else
                        controller.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * 设置视频缩略图
     *
     * @param imageUrl 缩略图地址
     */
    public void setThumbImageUrl(String imageUrl) {
        Glide.with(getContext()).load(imageUrl).fitCenter().crossFade().into(thumbImage);
    }

    /**
     * 设置视频路径
     *
     * @param videoUrl 视频路径
     * @return 是否成功设置
     */
    public boolean setVideoUrl(String videoUrl) {
        // An empty URL returns false and keeps any previously set videoUri.
        if (!StringUtils.isEmpty(videoUrl)) {
            videoUri = Uri.parse(videoUrl);
            if (videoUri != null) {
                videoView.setVideoURI(videoUri);
                return true;
            }
        }
        return false;
    }

    public void start() {
        // Tells the listener whether a URI existed, even when play() does nothing because the
        // video is already playing.
        boolean started = false;
        if (videoUri != null) {
            play();
            started = true;
        }
        if (listener != null)
            listener.onRequestStart(started);
    }

    private void play() {
        // When the video is already playing, there are no UI changes and no onStartPlay callback.
        if (!videoView.isPlaying()) {
            videoView.setVisibility(VISIBLE);
            // The spinner stays up until onPrepared or the progress loop hides it.
            indicator.setVisibility(VISIBLE);
            Log.w("UltimateVideoView", "play: set to visible");

            playButton.setVisibility(GONE);
            thumbImage.setVisibility(GONE);

            videoView.start();
            if (listener != null)
                listener.onStartPlay();
        }
    }

    public void pause() {
        if (videoView.isPlaying())
            videoView.pause();
    }

    public void stop() {
        videoView.stopPlayback();
        // Resets the UI the same way natural completion does, but does not call onPlayCompleted on
        // the listener.
        onCompletion();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onCompletion();
        if (listener != null)
            listener.onPlayCompleted();
    }

    /**
     * Shared reset path; stopping the updater keeps updateVideoProgress from touching the controls
     * after playback ends.
     */
    private void onCompletion() {
        videoView.setVisibility(GONE);
        thumbImage.setVisibility(VISIBLE);
        play.setImageResource(playResId);
        indicator.setVisibility(GONE);
        updater.stop();
        seekBar.setProgress(0);
    }

    /**
     * 当视频加载完成时，显示视频时长并开始更新进度
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Polling starts only once the player is prepared, so getDuration already holds the real
        // length on the first tick.
        updater.start();

        durationText.setText(TimeUtils.format(videoView.getDuration()));
        controller.setVisibility(VISIBLE);
        indicator.setVisibility(GONE);
        Log.w("UltimateVideoView", "onPrepared: set to gone");
    }

    public void updateVideoProgress() {
        currentText.setText(TimeUtils.format(videoView.getCurrentPosition()));
        // For example, a position of 30000 ms in a 120000 ms video gives 0.25, which the next line
        // turns into progress 25.
        double percent = videoView.getCurrentPosition() / (double) videoView.getDuration();
        int progress = (int) (MAX_PROGRESS * percent);
        seekBar.setProgress(progress);
        int position = videoView.getCurrentPosition();
        // If the position has not moved since the tick 10 ms earlier while the player still
        // reports playing, this counts as buffering and the spinner shows. It hides again once the
        // position moves or playback stops.
        if (oldPosition == position && videoView.isPlaying()) {
            indicator.setVisibility(VISIBLE);
        } else {
            indicator.setVisibility(GONE);
        }
        oldPosition = position;
        play.setImageResource(videoView.isPlaying() ? pauseResId : playResId);
    }

    public void seekVideo() {
        // When the video is not playing, releasing the thumb only calls start(), which resumes
        // from the player's position without applying the thumb's value.
        if (!videoView.isPlaying())
            start();
        else {
            // For example, progress 40 with a duration of 200000 ms seeks to 80000 ms.
            double percent = seekBar.getProgress() / (double) MAX_PROGRESS;
            int videoPosition = (int) (videoView.getDuration() * percent);
            videoView.seekTo(videoPosition);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the polling loop so the handler stops rescheduling once the view leaves the window.
        updater.stop();
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        this.listener = listener;
    }

    public void setOnPlayModeChangeListener(OnPlayModeChangeListener onPlayModeChangeListener) {
        this.onPlayModeChangeListener = onPlayModeChangeListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekVideo();
    }

    /**
     * Buffered amount is drawn as secondary progress on the same 0 to 100 scale.
     */
    public void setVideoCacheLength(int percent) {
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playButton:
                start();
                break;
            case R.id.play:
                // The controller button toggles between pause and start, depending on the current
                // player state.
                if (videoView.isPlaying())
                    pause();
                else
                    start();
                break;
            case R.id.fullscreen:
                switchPlayMode();
                break;
        }
    }

    public void switchPlayMode() {
        // Without a mode listener the button does nothing, so isFullscreen and the icons stay
        // unchanged.
        if (onPlayModeChangeListener != null) {
            isFullscreen = !isFullscreen;
            fullscreen.setImageResource(isFullscreen ? R.drawable.fullscreen_cancel : R.drawable.fullscreen);
            playResId = isFullscreen ? R.drawable.play_normal : R.drawable.play_small;
            pauseResId = isFullscreen ? R.drawable.pause_normal : R.drawable.pause_small;
            // Refreshes the icon right away so it matches the new size without waiting for the
            // next tick.
            play.setImageResource(videoView.isPlaying() ? pauseResId : playResId);
            onPlayModeChangeListener.onPlayModeChange(isFullscreen);
        }
    }

    public interface OnVideoPlayListener {
        void onRequestStart(boolean result);

        void onStartPlay();

        void onPlayCompleted();
    }

    public interface OnPlayModeChangeListener {
        void onPlayModeChange(boolean isFullscreen);
    }


    /**
     * Handler built with no Looper argument, so it runs on the looper of the thread that
     * constructs the view; message what 0 is the only message it uses.
     */
    private final class VideoProgressUpdater extends Handler {
        public VideoProgressUpdater() {
        }

        public void start() {
            sendEmptyMessage(0);
        }

        public void stop() {
            // Removing the pending message breaks the chain, because each tick only runs when the
            // previous one queued it.
            removeMessages(0);
        }

        @Override
        public void handleMessage(Message msg) {
            updateVideoProgress();
            // Each handled tick queues the next one, so updates repeat every TRACE_INTERVAL until
            // stop() removes the pending message.
            sendEmptyMessageDelayed(0, TRACE_INTERVAL);
        }

    }
}
