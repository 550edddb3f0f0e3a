/*
 * Shows a video's comments in a RecyclerView under a fixed header that holds a comment editor. The
 * header's send action hides the soft keyboard and passes the editor text and videoId to the
 * presenter's sendComment. The presenter later calls back through the view, which reaches
 * clearEditor() here to empty the field once the post completes. Content rows each bind one
 * CommentVO from the inherited data list through data binding.
 */
package com.belroren.modules.video.comment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belroren.R;
import com.belroren.databinding.HeaderCommentEditorBinding;
import com.belroren.databinding.ItemCourseCommentBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.vo.CommentVO;
import com.belroren.utils.Utils;

public class CommentAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<CommentVO> {

    private long videoId;
    private CommentContract.Presenter presenter;
    /**
     * Kept so clearEditor() can reach the editor. It is set only when the header holder is first
     * created, so clearEditor() needs that to have happened.
     */
    private HeaderViewHolder holder;

    public CommentAdapter(Activity activity, CommentContract.Presenter presenter, long videoId) {
        super(activity);
        this.presenter = presenter;
        this.videoId = videoId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(ViewGroup parent, int viewType) {
        // The header holder is created once and reused: every later call returns the same
        // instance, so its editor is the one clearEditor() empties.
        if(holder == null) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_comment_editor, parent, false);
            holder = new HeaderViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_comment, parent, false);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        viewHolder.bind();
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        // position indexes data directly, so it must count content rows only, without the header.
        viewHolder.bind(data.get(position));
    }

    @Override
    public boolean hasRecyclerHeader() {
        // Always true, so the editor header is part of every list this adapter shows.
        return true;
    }

    public void clearEditor() {
        holder.clearEditor();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderCommentEditorBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = HeaderCommentEditorBinding.bind(itemView);
        }

        public void bind() {
            // IME_ACTION_SEND gives the keyboard a send key, whose action id the listener below
            // checks. The listener is replaced on every bind.
            binding.editor.setImeOptions(EditorInfo.IME_ACTION_SEND);
            binding.editor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        Utils.hideInputSoft(activity);
                        // The editor text is sent as is; the presenter filters out blank text. The
                        // field is not cleared here, only when clearEditor() is called back after
                        // a completed post.
                        presenter.sendComment(videoId, binding.editor.getText().toString());
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
            });
        }

        public void clearEditor() {
            binding.editor.setText("");
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        ItemCourseCommentBinding binding;
        public CommentViewHolder(View itemView) {
            super(itemView);
            binding = ItemCourseCommentBinding.bind(itemView);
        }

        public void bind(CommentVO commentVO) {
            // setComment hands the CommentVO to the item layout's binding, which fills the row.
            binding.setComment(commentVO);
        }
    }
}
