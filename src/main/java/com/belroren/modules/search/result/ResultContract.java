/*
 * Pairs a search presenter that runs a query with a view that receives each page of matching
 * videos.
 */
package com.belroren.modules.search.result;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Video;

import java.util.List;

public interface ResultContract {

    interface View extends BaseView {

        void onSearchResult(List<Video> searchResult, boolean newQuery);
    }

    interface Presenter extends BasePresenter {

        void search(String q);
    }
}
