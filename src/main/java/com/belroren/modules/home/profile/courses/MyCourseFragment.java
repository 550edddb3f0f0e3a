/*
 * Shows the current user's courses as a swipe list inside ProfileFragment, appending one page per
 * load-more request. The parent must be given through setParent before onCreate, because the
 * presenter and adapter are injected from the parent's component. The base list's load-more
 * trigger goes to the presenter, which calls back with each page.
 */
package com.belroren.modules.home.profile.courses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.CourseAdapter;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.repository.models.response.Course;

import java.util.List;

import javax.inject.Inject;

public class MyCourseFragment extends BaseSwipeRecyclerFragment implements MyCourseContract.View {

    @Inject
    MyCoursePresenter presenter;
    @Inject
    CourseAdapter adapter;

    private ProfileFragment parent;

    public static MyCourseFragment newInstance() {
        // The arguments bundle is empty; the parent reaches this fragment only through setParent.
        MyCourseFragment fragment = new MyCourseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parent must be set by now; ProfileFragment.populateFragments sets it right after
        // creating the fragment.
        parent.component().inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Left empty, so loading calls from the presenter's subscriber show nothing here.
     */
    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    public void setParent(ProfileFragment parent) {
        this.parent = parent;
    }

    /**
     * Appends rather than replaces, so earlier pages stay in the list, then clears the swipe
     * layout's loading-more state.
     */
    @Override
    public void onLoadMore(List<Course> courses) {
        adapter.add(courses);
        adapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }
}
