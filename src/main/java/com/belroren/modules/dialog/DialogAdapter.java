/*
 * Lays out a MessageVO as titled sections of chat bubbles: section titles come from getSections(),
 * and the items of section i come from getItems().get(i). Each item's type picks its bubble
 * layout, 0 for the right-hand layout and 1 for the left-hand one. The adapter has neither a
 * header nor a footer. Every count, title and bind reads messageVO, so it must be set before the
 * list asks for data.
 */
package com.belroren.modules.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemDialogLeftBinding;
import com.belroren.databinding.ItemDialogRightBinding;
import com.belroren.library.recycleview.SimpleHFSectionedRecyclerViewAdapter;
import com.belroren.modules.vo.MessageVO;
import com.belroren.repository.models.response.DialogItem;

public class DialogAdapter extends SimpleHFSectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Index i of getSections() and index i of getItems() describe the same section.
     */
    private MessageVO messageVO;

    public void setMessageVO(MessageVO messageVO) {
        this.messageVO = messageVO;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.item_dialog_time;
    }

    @Override
    protected int getTitleTextID() {
        return R.id.title_text;
    }

    @Override
    protected String getSectionHeaderTitle(int section) {
        // For example, section 1 shows getSections().get(1) as its title.
        return messageVO.getSections().get(section);
    }

    @Override
    protected int getSectionHeaderIcon(int section) {
        return -1;
    }

    @Override
    protected int getSectionContentItemViewType(int section, int position) {
        // The item's type becomes the view type passed to onCreateSectionItemViewHolder.
        DialogItem item = messageVO.getItems().get(section).get(position);
        return item.getType();
    }

    @Override
    protected int getSectionCount() {
        // The number of titles sets the section count, so getItems() needs at least that many
        // lists.
        return messageVO.getSections().size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // For example, items [[a, b], [c]] give section 0 two rows and section 1 one row.
        return messageVO.getItems().get(section).size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DialogAdapter.BaseViewHolder holder = null;
        // Type 0 inflates the right-hand bubble and type 1 the left-hand bubble.
        if (viewType == 0) {
            // right
            View view = inflater.inflate(R.layout.item_dialog_right, parent, false);
            holder = new RightViewHolder(view);
        } else if (viewType == 1) {
            // left
            View view = inflater.inflate(R.layout.item_dialog_left, parent, false);
            holder = new LeftViewHolder(view);
        }
        return holder;
    }

    /**
     * Casts to BaseViewHolder, which both bubble holders extend, so either side is bound with one
     * call.
     */
    @Override
    protected void onBindSectionItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        ((DialogAdapter.BaseViewHolder) holder).bind(messageVO.getItems().get(section).get(position));
    }

    /**
     * The header and footer builders return null and their binders do nothing; hasRecyclerHeader
     * and hasRecyclerFooter report false.
     */
    @Override
    public RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindRecyclerFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean hasRecyclerHeader() {
        return false;
    }

    @Override
    public boolean hasRecyclerFooter() {
        return false;
    }

    /**
     * Shared base so that binding does not need to know which side a holder belongs to.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(DialogItem item);
    }

    /**
     * Binds a DialogItem into the item_dialog_right layout.
     */
    class RightViewHolder extends DialogAdapter.BaseViewHolder {

        private ItemDialogRightBinding binding;

        public RightViewHolder(View itemView) {
            super(itemView);
            binding = ItemDialogRightBinding.bind(itemView);
        }

        @Override
        public void bind(DialogItem item) {
            binding.setItem(item);
        }

    }

    /**
     * Binds a DialogItem into the item_dialog_left layout.
     */
    class LeftViewHolder extends DialogAdapter.BaseViewHolder {

        private ItemDialogLeftBinding binding;

        public LeftViewHolder(View itemView) {
            super(itemView);
            binding = ItemDialogLeftBinding.bind(itemView);
        }

        @Override
        public void bind(DialogItem item) {
            binding.setItem(item);
        }

    }
}
