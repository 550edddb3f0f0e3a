package com.belroren.library.recycleview;

/**
 * Header-footer adapter whose content is split into sections, each a header row followed by its
 * items. Positions here are content positions (recycler header already removed). For example,
 * sections of 2 and 1 items give: 0 header of section 0, 1-2 its items, 3 header of section 1,
 * 4 its item. Sections have no footer.
 */
public abstract class HFSectionedRecyclerViewAdapter extends HFRecyclerViewAdapter {

    /**
     * Kept apart from the header-footer types (-11 to -13), the empty type (-20) and the
     * subclasses' own item types (0 and up, -3).
     */
    public static final int TYPE_SECTION_HEADER = -21;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract int getSectionContentItemViewType(int section, int position);

    @Override
    public int getContentEmptySupportItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCountForSection(section);
        }
        return count;
    }

    @Override
    protected int getContentEmptySupportItemViewType(int position) {
        if (isSectionHeader(position)) {
            return TYPE_SECTION_HEADER;
        }
        return getSectionContentItemViewType(getSectionForPosition(position), getPositionInSection(position));
    }

    public boolean isSectionHeader(int position) {
        return getPositionInSection(position) == -1;
    }

    public boolean isSectionFooter(int position) {
        return false;
    }

    /**
     * The section that the row at position belongs to, its header included.
     */
    protected int getSectionForPosition(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            start += 1 + getItemCountForSection(section);
            if (position < start) {
                return section;
            }
        }
        return -1;
    }

    /**
     * The index of the row at position among its section's items, or -1 for a section header.
     */
    protected int getPositionInSection(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getItemCountForSection(section);
            if (position < start + size) {
                return position - start - 1;
            }
            start += size;
        }
        return -1;
    }
}
