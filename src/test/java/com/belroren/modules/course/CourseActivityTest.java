/*
 * Checks the course page both ways it can be opened: from a course row on the home feed, which
 * hands over the whole course, and from an intent that carries only a course id. In the first case
 * the expected videos are fetched straight from the course API, so the test does not depend on
 * fixed backend data. In the second case the expected header and row count come from course 4 on
 * the backend.
 */
package com.belroren.modules.course;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belroren.App;
import com.belroren.BackendTestRunner;
import com.belroren.R;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Video;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.belroren.modules.video.VideoActivityTest.rows;
import static com.belroren.modules.video.VideoActivityTest.tapHomeRow;
import static com.belroren.modules.video.VideoActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The course page: its header and its videos, whether it gets the course or only the course's id.
 */
@RunWith(BackendTestRunner.class)
public class CourseActivityTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void aCourseRowOpensItsPageWhoseVideoRowsOpenTheVideo() {
        MainActivity main = host.start(MainActivity.class);
        tapHomeRow(main, model -> model instanceof Course);
        CourseActivity page = host.next(main, CourseActivity.class);
        // The course is read back from the page's own intent, so the checks below hold for
        // whichever course the feed listed first.
        Course course = (Course) page.getIntent().getSerializableExtra(CourseActivity.EXTRA_COURSE);
        // A blocking call to the same API the page uses gives the expected number of videos and
        // the id of the first one.
        List<Video> videos = App.app().component().courseApi().videos(course.getId()).toBlocking().single();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        TestHost.waitUntil("the course's videos", () -> rows(list) == videos.size());
        // The header is the first row, and its text begins with the course name followed by a
        // newline.
        assertTrue(texts(list).startsWith(course.getName() + "\n"));

        // Position 0 is the header, so position 1 is the first video, which is videos.get(0)
        // below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoActivity video = host.next(page, VideoActivity.class);
        assertEquals(videos.get(0).getId(), video.getIntent().getLongExtra(VideoActivity.KEY_VIDEO_ID, -1));
    }

    @Test
    public void aCourseGivenByIdIsLoadedForTheHeader() {
        // Only KEY_COURSE_ID is set and EXTRA_COURSE is not, so the page has to load course 4
        // itself before it can fill the header.
        CourseActivity page = host.start(CourseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseActivity.class).putExtra(CourseActivity.KEY_COURSE_ID, 4L));
        RecyclerView list = page.findViewById(R.id.swipe_target);
        TestHost.waitUntil("course 4 and its two videos",
                () -> rows(list) == 2 && texts(list).startsWith("Python 基础\n"));
    }
}
