/*
 * Shows a teacher's courses in a swipe-to-refresh recycler list. Each load-more gesture goes to an
 * injected presenter, and each returned page is appended to the adapter. The teacher id comes from
 * the arguments set by newInstance. onCreate must inject the presenter and adapter before
 * onLoadMore runs.
 */
package com.belroren.modules.teacher.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belroren.modules.BaseSwipeRecyclerFragment;
import com.belroren.modules.adapter.CourseAdapter;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.repository.models.response.Course;

import java.util.List;

import javax.inject.Inject;

public class CourseFragment
        extends BaseSwipeRecyclerFragment implements CourseContract.View {
    /**
     * Public, so code outside the fragment can build or read the same arguments; BookFragment uses
     * the same key string.
     */
    public static final String KEY_TEACHER_ID = "KEY_CATEGORY_ID";

    @Inject CourseContract.Presenter presenter;
    @Inject CourseAdapter adapter;

    public static CourseFragment newInstance(long teacherId) {
        CourseFragment fragment = new CourseFragment();

        Bundle args = new Bundle();
        args.putLong(KEY_TEACHER_ID, teacherId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The hosting activity must be a TeacherActivity for the cast to succeed; presenter and
        // adapter stay null until this line runs.
        super.onCreate(savedInstanceState);
        ((TeacherActivity) getActivity()).component().inject(this);
    }

    @Override
    public void showLoading(boolean loading) {

    }


    @Override protected RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore(parseTeacherId());
    }

    /**
     * Adds the new courses after those already shown, redraws the list, then clears the swipe
     * layout's loading-more state.
     */
    @Override
    public void loadMoreSuccess(List<Course> courses) {
        adapter.add(courses);
        adapter.notifyDataSetChanged();
        binding.swipeLayout.setLoadingMore(false);
    }

    /**
     * Turned off by the presenter after a short page, so the swipe layout stops asking for more.
     */
    @Override
    public void enableLoadMore(boolean enable) {
        binding.swipeLayout.setLoadMoreEnabled(enable);
    }

    /**
     * Bundle.getLong gives 0 when the key is missing, which the presenter still accepts as a
     * teacher id.
     */
    private long parseTeacherId() {
        final Bundle args = getArguments();
        return args.getLong(KEY_TEACHER_ID);
    }
}
