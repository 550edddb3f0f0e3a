/*
 * Shows a teacher's books in a swipe-to-refresh recycler list. Each load-more gesture goes to an
 * injected presenter, and each returned page is appended to the adapter. The teacher id travels in
 * the fragment arguments set by newInstance. onCreate must inject the presenter and adapter before
 * any load-more reaches onLoadMore.
 */
package com.belroren.modules.teacher.book;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.BookAdapter;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.repository.models.response.Book;

import java.util.List;

import javax.inject.Inject;

public class BookFragment
        extends BaseSwipeRecyclerFragment implements BookContract.View {
    private static final String KEY_TEACHER_ID = "KEY_CATEGORY_ID";

    @Inject BookContract.Presenter presenter;
    @Inject BookAdapter adapter;

    /**
     * Store the id in the arguments rather than a field, so that getArguments can read it back in
     * parseTeacherId.
     */
    public static BookFragment newInstance(long teacherId) {
        BookFragment fragment = new BookFragment();

        Bundle args = new Bundle();
        args.putLong(KEY_TEACHER_ID, teacherId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection goes through the hosting TeacherActivity's component, so this fragment must be
        // attached to that activity; until this runs, presenter and adapter are null.
        super.onCreate(savedInstanceState);
        ((TeacherActivity) getActivity()).component().inject(this);
    }

    @Override
    public void showLoading(boolean loading) {

    }


    @Override protected RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    /**
     * Each load-more gesture reads the id fresh from the arguments; the presenter, not the
     * fragment, tracks which page comes next.
     */
    @Override
    public void onLoadMore() {
        presenter.loadMore(parseTeacherId());
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, and the presenter accepts 0 as a valid id.
     */
    private long parseTeacherId() {
        final Bundle args = getArguments();
        return args.getLong(KEY_TEACHER_ID);
    }

    /**
     * Appends the page to what is already shown, redraws the whole list, then clears the swipe
     * layout's loading-more state.
     */
    @Override
    public void loadMoreSuccess(List<Book> books) {
        adapter.add(books);
        adapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadingMore(false);
    }

    /**
     * The presenter calls this with false once a page comes back short, which stops further
     * load-more requests from the swipe layout.
     */
    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }
}
