/*
 * Adds a fixed header above the shared video list that shows a single course. The course is kept
 * in a field set by setCourse and is bound into the header layout each time the header is bound.
 * Callers must therefore call notifyDataSetChanged after setCourse for the header to change.
 */
package com.belroren.modules.course;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.HeaderCourseBinding;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.repository.models.response.Course;

public class CourseAdapter extends VideoAdapter {

    /**
     * May be null until setCourse runs; the header is bound with whatever value is present.
     */
    private Course course;

    public CourseAdapter(Activity activity) {
        super(activity);
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    @Override
    public boolean hasRecyclerHeader() {
        // Always true, so the header slot exists even before a course is set.
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_course, parent, false);
        return new CourseAdapter.HeaderViewHolder(view);
    }

    @Override
    public void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CourseAdapter.HeaderViewHolder) holder).bind(course);
    }

    /**
     * Holds the data binding of the header_course layout.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private HeaderCourseBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = HeaderCourseBinding.bind(itemView);
        }

        public void bind(Course course) {
            binding.setCourse(course);
        }
    }
}
