/*
 * Lists Teacher items in a RecyclerView using item_teacher rows and opens TeacherActivity for the
 * tapped teacher. The data and the launching activity come from the parent adapter. Each bind sets
 * the teacher on the row's binding and installs a click listener on the row's container.
 */
package com.belroren.modules.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.ItemTeacherBinding;
import com.belroren.library.recycleview.SimpleHFEmptySupportRecyclerViewAdapter;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.repository.models.response.Teacher;

public class TeacherAdapter extends SimpleHFEmptySupportRecyclerViewAdapter<Teacher> {

    public TeacherAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRecyclerContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher, parent, false);
        return new TeacherViewHolder(v);
    }

    @Override
    public void onBindRecyclerContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherViewHolder vh = (TeacherViewHolder) holder;
        vh.bind(data.get(position));
    }

    class TeacherViewHolder extends RecyclerView.ViewHolder {

        ItemTeacherBinding binding;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            binding = ItemTeacherBinding.bind(itemView);
        }

        public void bind(final Teacher teacher) {
            binding.setTeacher(teacher);
            // The listener is set anew on each bind, so a recycled row always opens the teacher it
            // currently shows. The id goes as a long, which TeacherActivity reads.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, TeacherActivity.class);
                    intent.putExtra(TeacherActivity.KEY_TEACHER_ID, teacher.getId());
                    activity.startActivity(intent);
                }
            });
        }

    }
}
