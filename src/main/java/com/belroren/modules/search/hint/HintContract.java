/*
 * Defines how the hint presenter starts loading and how it hands the view two separate lists: hot
 * keywords for the header and stored search history for the rows.
 */
package com.belroren.modules.search.hint;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

import java.util.List;

public interface HintContract {
    interface Presenter extends BasePresenter {
        void load();

        void removeKeyword(String keyword);
    }

    interface View extends BaseView {
        void onHotKeywords(List<String> hotKeywords);

        void onSearchHistory(List<String> history);
    }
}
