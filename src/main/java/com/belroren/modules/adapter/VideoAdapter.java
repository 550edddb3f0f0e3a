/*
 * Lists Video items in a RecyclerView using item_profile_favorites rows and opens VideoActivity
 * for the tapped video. The data and the launching activity come from the parent adapter. Each
 * bind sets the video on the row's binding and installs a click listener that builds the launch
 * intent from that video.
 */
package com.belroren.modules.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemProfileFavoritesBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.models.response.Video;
import com.belroren.utils.StringUtils;

public class VideoAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<Video> {

    public VideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_favorites, parent, false);
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder vh = (VideoViewHolder)holder;
        vh.bind(data.get(position));
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        ItemProfileFavoritesBinding binding;

        public VideoViewHolder(View itemView) {
            super(itemView);
            binding = ItemProfileFavoritesBinding.bind(itemView);
        }

        public void bind(final Video video) {
            binding.setVideo(video);
            // The listener is set anew on each bind, so a recycled row always refers to the video
            // it currently shows rather than the one it held before.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VideoActivity.class);
                    intent.putExtra(VideoActivity.KEY_VIDEO_ID, video.getId());
                    // The video id is always sent, but KEY_LOCAL_PATH is added only when
                    // StringUtils.isEmpty reports the local path as not empty; otherwise
                    // VideoActivity finds the extra absent.
                    if(!StringUtils.isEmpty(video.getLocalPath())) {
                        intent.putExtra(VideoActivity.KEY_LOCAL_PATH, video.getLocalPath());
                    }
                    activity.startActivity(intent);
                }
            });
        }

    }
}
