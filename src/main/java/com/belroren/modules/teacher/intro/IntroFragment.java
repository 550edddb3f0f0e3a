/*
 * Keeps the most recent TeacherVO from the bus in a field so that it can be shown whichever comes
 * first, the event or the view. onCreateView binds whatever the field holds, and onTeacher rebinds
 * once a view exists.
 */
package com.belroren.modules.teacher.intro;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.FragmentTeacherIntroBinding;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.modules.vo.TeacherVO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The intro tab of the teacher page: the introduction of the teacher that TeacherActivity posts
 * on the EventBus once it has loaded. It registers in onCreate, before that post can come.
 */
public class IntroFragment extends BaseFragment implements IntroContract.View {

    /**
     * Stays null until onCreateView runs, which is why onTeacher checks it.
     */
    private FragmentTeacherIntroBinding binding;
    /**
     * Null until the first event arrives, so a view made before then binds null and is filled in
     * later by onTeacher.
     */
    private TeacherVO teacher;

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TeacherActivity) getActivity()).component().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_intro, container, false);
        binding.setTeacher(teacher);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate so that the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery keeps the binding update on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacher(TeacherVO teacher) {
        this.teacher = teacher;
        if (binding != null) {
            binding.setTeacher(teacher);
        }
    }

    /**
     * Left empty: this tab has no loading state to show.
     */
    @Override
    public void showLoading(boolean animationFlag) {
    }
}
