package com.belroren.modules.video.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.FragmentVideoDetailBinding;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.models.response.Video;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * The detail tab of the video page: the course, the teacher and the favourite box of the video
 * that VideoActivity posts on the EventBus once it has loaded. It registers in onCreate, before
 * that post can come.
 */
public class DetailFragment extends BaseFragment implements DetailContract.View, View.OnClickListener {

    @Inject
    DetailContract.Presenter presenter;

    private FragmentVideoDetailBinding binding;
    private Video video;

    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((VideoActivity) getActivity()).component().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail, container, false);
        binding.setVideo(video);
        binding.favorite.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideo(Video video) {
        this.video = video;
        if (binding != null) {
            binding.setVideo(video);
        }
    }

    /**
     * The box keeps showing the stored state until the server has taken the change, so a refused
     * request (a guest's, say) leaves it as it was.
     */
    @Override
    public void onClick(View v) {
        boolean favorite = binding.favorite.isChecked();
        binding.favorite.setChecked(!favorite);
        if (video != null) {
            presenter.favorite(favorite, video.getId());
        }
    }

    /**
     * Kept in the video too, which the binding reads again when the tab's view is made anew.
     */
    @Override
    public void onFavoriteVideo(boolean favorite) {
        video.setStore(favorite);
        binding.favorite.setChecked(favorite);
    }

    @Override
    public void showLoading(boolean animationFlag) {
    }
}
