/*
 * Grid span sizing for a sectioned header/footer adapter. Section headers and footers span the
 * whole row, and other content takes one column unless a subclass overrides
 * getSectionContentSpanSize.
 */
package com.belroren.library.recycleview;

import android.support.v7.widget.GridLayoutManager;

public class HFSectionedSpanSizeLookup extends HFSpanSizeLookup {
    protected HFSectionedRecyclerViewAdapter sectionedAdapter;
    public HFSectionedSpanSizeLookup(HFSectionedRecyclerViewAdapter sectionedAdapter,
                              GridLayoutManager layout) {
        super(sectionedAdapter, layout);
        this.sectionedAdapter = sectionedAdapter;
    }

    @Override protected int getContentSpanSize(int position) {
        boolean isSectionHeaderOrFooter = sectionedAdapter.isSectionHeader(position) || sectionedAdapter.isSectionFooter(position);
        return isSectionHeaderOrFooter ? layout.getSpanCount() : getSectionContentSpanSize(position);
    }


    protected int getSectionContentSpanSize(int position) {
        // One column per item, so with 3 spans three items share a row.
        return 1;
    }
}
