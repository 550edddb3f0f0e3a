/*
 * Shows the user's teachers in a swipe-refresh list and fetches further pages on demand. Its
 * adapter and presenter are injected in onCreate through the parent ProfileFragment's component,
 * so setParent must run first. onLoadMore hands control to the presenter, which calls back
 * enableLoadMore and onTeachers.
 */
package com.belroren.modules.home.profile.teachers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.TeacherAdapter;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.repository.models.response.Teacher;

import java.util.List;

import javax.inject.Inject;

public class MyTeachersFragment extends BaseSwipeRecyclerFragment implements MyTeachersContract.View {

    @Inject
    TeacherAdapter adapter;
    @Inject
    MyTeachersPresenter presenter;

    private ProfileFragment parent;

    public static MyTeachersFragment newInstance() {
        MyTeachersFragment fragment = new MyTeachersFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parent is read here, so setParent must have been called before this fragment is created,
        // or this dereferences null.
        parent.component().inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return adapter;
    }


    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void onLoadMore() {
        presenter.loadMyTeachers();
    }

    public void setParent(ProfileFragment parent) {
        this.parent = parent;
    }

    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }

    @Override
    public void onTeachers(List<Teacher> teachers) {
        // Appends rather than replaces, so pages pile up in arrival order. Clearing the loading
        // flag ends the swipe layout's load-more state.
        adapter.add(teachers);
        adapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadingMore(false);
    }
}
