/*
 * Pairs the search screen's presenter, whose only call records a keyword to history, with a view
 * that adds nothing to the base view contract.
 */
package com.belroren.modules.search;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;

public interface SearchContract {
    interface Presenter extends BasePresenter {
        void addHistory(String keyword);
    }

    interface View extends BaseView {
    }
}
