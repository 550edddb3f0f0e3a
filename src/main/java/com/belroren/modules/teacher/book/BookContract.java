/*
 * Declares the two sides of the teacher book list. The view receives each loaded page and switches
 * paging on or off, and the presenter fetches the next page for a teacher id.
 */
package com.belroren.modules.teacher.book;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Book;

import java.util.List;

public interface BookContract {
  interface View extends BaseView {
    void loadMoreSuccess(List<Book> books);
    void enableLoadMore(boolean enable);
  }
  interface Presenter extends BasePresenter {
    void loadMore(long teacherId);
  }
}
