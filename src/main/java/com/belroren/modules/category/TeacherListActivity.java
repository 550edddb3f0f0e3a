/*
 * Shows a paged list of teachers for one category in a swipe-to-load recycler view. onCreate
 * builds the layout, creates the presenter, connects the adapter and the load-more listeners, then
 * asks for the first page itself. Each later load-more asks the presenter for the next page. The
 * presenter answers with loadMoreSuccess, which appends the teachers, and with
 * enableLoadMore(false) once a short page shows the list has ended.
 */
package com.belroren.modules.category;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.belroren.R;
import com.belroren.databinding.ActivitySwipeRecyclerBinding;
import com.belroren.library.recycleview.itemdecoration.DividerItemDecoration;
import com.belroren.library.swipetoload.LoadMoreOnScrollListener;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.adapter.TeacherAdapter;
import com.belroren.repository.models.response.Teacher;

import java.util.List;

public class TeacherListActivity extends BaseActivity<ActivitySwipeRecyclerBinding,
        TeacherListContract.Presenter> implements TeacherListContract.View, OnLoadMoreListener {

    /**
     * Intent extra holding the category id as a long.
     */
    public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    private TeacherAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_recycler);

        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();

        // The presenter is created here, not injected, and must exist before the onLoadMore call
        // below.
        presenter = new TeacherListPresenter(this);

        adapter = new TeacherAdapter(this);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setAdapter(adapter);
        binding.swipeTarget.addOnScrollListener(new LoadMoreOnScrollListener(binding.swipeLayout));
        binding.swipeLayout.setOnLoadMoreListener(this);
        // Loads the first page at once instead of waiting for the user to scroll.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore(parseCategoryId());
    }

    @Override
    public void loadMoreSuccess(List<Teacher> teachers) {
        // Teachers are appended, so pages build up in the order they arrive.
        adapter.add(teachers);
        adapter.notifyDataSetChanged();
        // Ends the load-more indicator so the next scroll can start another load.
        binding.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }

    private long parseCategoryId() {
        // Falls back to 0 when the intent has no category id.
        return getIntent().getLongExtra(KEY_CATEGORY_ID, 0);
    }
}
