/*
 * Lists Course items in a RecyclerView with data binding and opens CourseActivity when a row is
 * tapped. The parent adapter owns the data list and the activity used to start screens. This class
 * inflates item_profile_course rows, binds each course to its row, and attaches a click listener
 * on each bind.
 */
package com.belroren.modules.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemProfileCourseBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.course.CourseActivity;
import com.belroren.repository.models.response.Course;

public class CourseAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<Course> {

    public CourseAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_course, parent, false);
        return new CourseViewHolder(v);
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder vh = (CourseViewHolder) holder;
        vh.bind(data.get(position));
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        ItemProfileCourseBinding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = ItemProfileCourseBinding.bind(itemView);
        }

        public void bind(final Course course) {
            binding.setCourse(course);
            // The listener is replaced on every bind, so a recycled row always opens the course it
            // currently shows. The course itself travels as the "EXTRA_COURSE" extra, which
            // requires Course to be Serializable or Parcelable for this putExtra call to compile.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, CourseActivity.class).putExtra(CourseActivity.EXTRA_COURSE, course));
                }
            });
        }

    }
}
