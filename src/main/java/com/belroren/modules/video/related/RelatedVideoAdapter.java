/*
 * Shows related videos in a RecyclerView by inflating the related-video item layout and binding
 * each Video to it through data binding. The base adapter holds the data list, and this class only
 * creates and fills the content rows.
 */
package com.belroren.modules.video.related;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemRelatedVideoBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.repository.models.response.Video;

public class RelatedVideoAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<Video> {

    public RelatedVideoAdapter(Activity context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateRecyclerContentViewHolder always returns a
        // VideoViewHolder.
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.bind(data.get(position));
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        ItemRelatedVideoBinding binding;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder, so later bind calls only swap the video
            // variable instead of searching the view tree again.
            binding = ItemRelatedVideoBinding.bind(itemView);
        }

        public void bind(Video video) {
            binding.setVideo(video);
        }
    }
}
