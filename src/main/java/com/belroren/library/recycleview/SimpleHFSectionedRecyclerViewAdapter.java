package com.belroren.library.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Sectioned adapter whose section headers are a title and an optional icon in the layout
 * getLayoutResource(); subclasses supply the sections' items with holders of type VH.
 */
public abstract class SimpleHFSectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends HFSectionedRecyclerViewAdapter {

    /**
     * Layout of a section header; it holds the title view getTitleTextID() and an ImageView with
     * id icon.
     */
    protected abstract int getLayoutResource();

    protected abstract int getTitleTextID();

    protected abstract String getSectionHeaderTitle(int section);

    /**
     * The header icon's drawable, or -1 for none.
     */
    protected abstract int getSectionHeaderIcon(int section);

    protected abstract VH onCreateSectionItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionItemViewHolder(VH holder, int section, int position);

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentEmptySupportViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return new HeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(getLayoutResource(), parent, false),
                    getTitleTextID());
        }
        return onCreateSectionItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindRecyclerContentEmptySupportViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            ((HeaderViewHolder) holder).render(getSectionHeaderTitle(section), getSectionHeaderIcon(section));
        } else {
            //noinspection unchecked
            onBindSectionItemViewHolder((VH) holder, section, getPositionInSection(position));
        }
    }
}
