/*
 * Shows one teacher's profile with intro, video, course and book tabs and a follow button. The
 * teacher id is read from the starting intent. That id goes to the presenter and to the video,
 * course and book tabs. The tab fragments are passed into TeacherComponent so they can be injected
 * from the same graph as this activity. When the presenter delivers the teacher, it is bound to
 * the layout and posted on the default EventBus for other listeners.
 */
package com.belroren.modules.teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belroren.R;
import com.belroren.dagger.teacher.TeacherComponent;
import com.belroren.databinding.ActivityTeacherBinding;
import com.belroren.modules.BaseTabLayoutActivity;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.teacher.book.BookFragment;
import com.belroren.modules.teacher.course.CourseFragment;
import com.belroren.modules.teacher.intro.IntroFragment;
import com.belroren.modules.teacher.video.VideoFragment;
import com.belroren.modules.vo.TeacherVO;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TeacherActivity
        extends
            BaseTabLayoutActivity<
                ActivityTeacherBinding,
                TeacherContract.Presenter,
                TeacherComponent>
        implements
            TeacherContract.View,
            View.OnClickListener {

    /**
     * The intent extra that carries the teacher id. It is read with getLongExtra, so callers must
     * store it as a long.
     */
    public static final String KEY_TEACHER_ID = "key_teacher_id";

    private IntroFragment introFragment;
    private VideoFragment videoFragment;
    private CourseFragment courseFragment;
    private BookFragment bookFragment;

    @Inject
    TeacherContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set and injection runs before the presenter is used. The presenter field
        // is null until inject(this) completes, so setTeacherId must come after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher);

        component().inject(this);

        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        binding.container.setAdapter(mSectionsPagerAdapter);
        binding.tabs.setupWithViewPager(binding.container);

        presenter.setTeacherId(parseIntent());
    }

    private long parseIntent() {
        // When the extra is missing, the id falls back to 1.
        return getIntent().getLongExtra(KEY_TEACHER_ID, 1);
    }

    @Override
    protected void populateFragments(List<Fragment> fragments) {
        introFragment = IntroFragment.newInstance();
        videoFragment = VideoFragment.newInstance(parseIntent());
        courseFragment = CourseFragment.newInstance(parseIntent());
        bookFragment = BookFragment.newInstance(parseIntent());

        fragments.add(introFragment);
        fragments.add(videoFragment);
        fragments.add(courseFragment);
        fragments.add(bookFragment);
    }

    @Override
    protected TeacherComponent getComponent() {
        // Passes the fragment fields as they stand, so they are non-null only if populateFragments
        // has already run.
        return TeacherComponent.Initializer.init(
                this,
                introFragment,
                videoFragment,
                courseFragment,
                bookFragment);
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{
                getString(R.string.teacher_tab_intro),
                getString(R.string.teacher_tab_video),
                getString(R.string.teacher_tab_course),
                getString(R.string.teacher_tab_book)
        };
    }

    @Override
    public void populate(TeacherVO teacher) {

        binding.setTeacher(teacher);

        // The follow listener is attached only once a teacher has been delivered. Follow clicks
        // therefore reach the presenter only after the teacher has loaded.
        binding.follow.setOnClickListener(this);

        // Every default-EventBus subscriber for TeacherVO receives this same object.
        EventBus.getDefault().post(teacher);
    }

    @Override
    public void goToSignInPage() {
        startActivity(new Intent(this, SignInActivity.class));
    }

    @Override
    public void onClick(View v) {
        presenter.handleFollow();
    }
}
