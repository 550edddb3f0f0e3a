/*
 * Shows one course as a pull-to-refresh list, with a header bound to the course and rows for its
 * videos. onCreate inflates the layout, injects the adapter and presenter through a lazily built
 * component, and wires up the list and swipe layout. The course comes from the intent as a
 * serialized object. When that object is absent, it is fetched by id through the presenter. The
 * presenter answers through onCourseLoaded and onVideosLoaded, which both push data into the
 * shared adapter and redraw it, while a pull to refresh asks the presenter for the video list.
 */
package com.belroren.modules.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.belroren.R;
import com.belroren.dagger.course.CourseComponent;
import com.belroren.databinding.ActivitySwipeRecyclerBinding;
import com.belroren.library.recycleview.itemdecoration.DividerItemDecoration;
import com.belroren.library.swipetoload.LoadMoreOnScrollListener;
import com.belroren.modules.BaseActivity;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

public class CourseActivity extends BaseActivity<ActivitySwipeRecyclerBinding, CourseContract.Presenter>
                            implements CourseContract.View,
                                       OnRefreshListener {

    public static final String KEY_COURSE_ID = "KEY_COURSE_ID";
    public static final String EXTRA_COURSE = "EXTRA_COURSE";

    /**
     * Null until component() is first called; after that the same instance is reused.
     */
    private CourseComponent component;

    @Inject
    CourseAdapter adapter;

    /**
     * Built lazily, so the inject in onCreate and any later caller share one component.
     */
    public CourseComponent component() {
        if (component == null) {
            component = CourseComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_recycler);

        // Toolbar
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();

        // inject component
        component().inject(this);

        // The adapter field is only filled by the inject call above, so these steps must stay
        // after it.
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(adapter);
        binding.swipeTarget.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));

        binding.swipeTarget.addOnScrollListener(new LoadMoreOnScrollListener(binding.swipeLayout));

        // Only pull-to-refresh is active; loading more is switched off.
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.swipeLayout.setRefreshEnabled(true);
        binding.swipeLayout.setOnRefreshListener(this);

        // If the intent carried a full course, it goes straight into the header; otherwise only
        // the id is known, and the course arrives later in onCourseLoaded.
        if (parseCourse() != null) {
            adapter.setCourse(parseCourse());
        } else {
            presenter.loadCourse(parseCourseId());
        }

        // The spinner is shown in both branches; showLoading only sets the swipe layout's
        // refreshing state.
        showLoading(true);
    }

    @Override
    public void showLoading(boolean load) {
        binding.swipeLayout.setRefreshing(load);
    }

    @Override
    public void onRefresh() {
        // Started with only a course id, no course object in the intent
        Course course = parseCourse();
        // Uses the passed course's id when there is one; for example, an intent holding only
        // KEY_COURSE_ID 42 loads the videos of course 42.
        presenter.load(course != null ? course.getId() : parseCourseId());
    }

    private Course parseCourse() {
        return (Course) getIntent().getSerializableExtra(EXTRA_COURSE);
    }

    @Override
    public void onVideosLoaded(List<Video> videos) {
        // Replaces the adapter's rows and redraws the whole list, header included.
        adapter.set(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseLoaded(Course course) {
        adapter.setCourse(course);
        adapter.notifyDataSetChanged();
    }

    private long parseCourseId() {
        // Returns -1 when the intent has no course id.
        return getIntent().getLongExtra(KEY_COURSE_ID, -1);
    }
}
