/*
 * Shows the home feed as a sectioned two-column RecyclerView and opens the teacher or video screen
 * on tap. Injection in onCreate supplies the presenter and the adapter. onViewCreated sets up the
 * grid and click listeners, then asks the presenter to load, and onLoaded attaches the filled
 * adapter. showLoading maps the presenter's loading flag onto LoadingDialog.
 */
package com.belroren.modules.home.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.FragmentHomeBinding;
import com.belroren.library.recycleview.HFSectionedSpanSizeLookup;
import com.belroren.library.recycleview.itemdecoration.DividerGridItemDecoration;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.modules.vo.HomeVO;
import com.belroren.repository.models.response.Teacher;
import com.belroren.repository.models.response.Video;
import com.belroren.widgets.LoadingDialog;

import java.util.Arrays;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContract.View, HomeSectionAdapter.OnTeacherClickListener, HomeSectionAdapter.OnVideoClickListener {
    @Inject
    HomeContract.Presenter presenter;
    @Inject
    HomeSectionAdapter adapter;

    private FragmentHomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Teacher items fill both columns; every other content item takes one column, so those
        // items pair up two per row.
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 2);
        layout.setSpanSizeLookup(new HFSectionedSpanSizeLookup(adapter, layout) {
            @Override
            protected int getSectionContentSpanSize(int position) {
                return adapter.getModel(position) instanceof Teacher ? layout.getSpanCount() : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layout);
        binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        adapter.setOnTeacherClickListener(this);
        adapter.setOnVideoClickListener(this);
        // Listeners are set before loading, so a tap can be handled as soon as items appear.
        presenter.loadHomeData();
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            LoadingDialog.show(getActivity(), R.string.loading);
        } else {
            LoadingDialog.close();
        }
    }

    @Override
    public void onLoaded(HomeVO homeVO) {
        // Header icons, in the same order as the three section titles that HomePresenter builds.
        homeVO.setSectionHeaderIcons(Arrays.asList(R.drawable.guess_like, R.drawable.hot_courses, R.drawable.hot_teacher));
        adapter.setHomeVO(homeVO);
        // The adapter is attached only here, after its data is set, so the list stays empty until
        // a load succeeds.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTeacherClick(Teacher teacher) {
        Intent intent = new Intent(getActivity(), TeacherActivity.class);
        intent.putExtra(TeacherActivity.KEY_TEACHER_ID, teacher.getId());
        startActivity(intent);
    }

    @Override
    public void onVideoClick(Video video) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra(VideoActivity.KEY_VIDEO_ID, video.getId());
        startActivity(intent);
    }
}
