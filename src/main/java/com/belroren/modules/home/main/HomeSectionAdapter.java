/*
 * Feeds a sectioned RecyclerView for the home screen from one HomeVO: a header holding a banner
 * flipper and a category row, followed by titled sections whose rows are courses, teachers or
 * videos. The base adapter asks for section counts, titles, icons and per-section item counts, all
 * answered from homeVO. It then asks for a view type for each row, which is picked from the
 * model's class and decides which holder is inflated and bound. Video and teacher taps go to
 * listeners set by the caller, while course, banner and category taps start activities directly
 * from the stored Activity.
 */
package com.belroren.modules.home.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.belroren.R;
import com.belroren.databinding.HeaderHomeFragmentBinding;
import com.belroren.databinding.ItemCourseBinding;
import com.belroren.databinding.ItemTeacherBinding;
import com.belroren.databinding.ItemVideoBinding;
import com.belroren.library.recycleview.SimpleHFSectionedRecyclerViewAdapter;
import com.belroren.modules.category.TeacherListActivity;
import com.belroren.modules.course.CourseActivity;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.modules.video.VideoActivity;
import com.belroren.modules.vo.HomeVO;
import com.belroren.modules.web.WebActivity;
import com.belroren.repository.models.response.Banner;
import com.belroren.repository.models.response.Category;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Teacher;
import com.belroren.repository.models.response.Video;
import com.belroren.widgets.FlipperView;
import com.belroren.widgets.IconTextView;

import org.antlr.v4.runtime.misc.NotNull;

public class HomeSectionAdapter extends SimpleHFSectionedRecyclerViewAdapter<HomeSectionAdapter.BaseViewHolder> {

  /**
   * Source of every section, row and header; setHomeVO must be called before the RecyclerView asks
   * for counts, since each section method dereferences it.
   */
  private HomeVO homeVO;
  /**
   * Used as the context for intents, inflation and Glide, and to start every activity launched
   * from a tap.
   */
  private Activity activity;
  /**
   * Both listeners are read when a row is tapped, not when it is bound, so setting or replacing
   * one later also affects rows already on screen.
   */
  private OnTeacherClickListener onTeacherClickListener;
  private OnVideoClickListener onVideoClickListener;

  public HomeSectionAdapter(Activity activity) {
    this.activity = activity;
  }

  /**
   * Only swaps the reference and triggers no redraw by itself.
   */
  public void setHomeVO(HomeVO homeVO) {
    this.homeVO = homeVO;
  }

  public void setOnTeacherClickListener(OnTeacherClickListener onTeacherClickListener) {
    this.onTeacherClickListener = onTeacherClickListener;
  }

  public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
    this.onVideoClickListener = onVideoClickListener;
  }

  /**
   * Turns a flat adapter position into a section and an index within that section using the base
   * adapter's helpers, then reads the model from homeVO.
   */
  public Object getModel(int position) {
    final int section = getSectionForPosition(position);
    position = getPositionInSection(position);
    return getModel(section, position);
  }

  private Object getModel(int section, int position) {
    return homeVO.getModel(section, position);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.item_section_header;
  }

  @Override
  protected int getTitleTextID() {
    return R.id.title_text;
  }

  @Override
  protected String getSectionHeaderTitle(int sectionIndex) {
    // Titles and icons are looked up by the same section index, so both lists in homeVO need one
    // entry per section in the same order.
    return homeVO.getSections().get(sectionIndex);
  }

  @Override
  protected int getSectionHeaderIcon(int sectionIndex) {
    return homeVO.getSectionHeaderIcons().get(sectionIndex);
  }

  @Override
  protected int getSectionCount() {
    // The section count comes from the title list alone.
    return homeVO.getSections().size();
  }

  @Override
  protected int getItemCountForSection(int section) {
    return homeVO.getItemCountForSection(section);
  }

  @Override
  protected BaseViewHolder onCreateSectionItemViewHolder(ViewGroup parent, int viewType) {
    // The holder's constructor attaches the matching data binding to the inflated row.
    BaseViewHolder holder = null;
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_ITEM_COURSE) {
      final View row1 = layoutInflater.inflate(R.layout.item_course, parent, false);
      holder = new CourseViewHolder(row1);
    } else {
      if (viewType == TYPE_ITEM_TEACHER) {
        final View row1 = layoutInflater.inflate(R.layout.item_teacher, parent, false);
        holder = new TeacherViewHolder(row1);
      } else {
        if (viewType == TYPE_ITEM_VIDEO) {
          final View row1 = layoutInflater.inflate(R.layout.item_video, parent, false);
          holder = new VideoViewHolder(row1);
        }
      }
    }

    return holder;
  }

  @Override
  protected void onBindSectionItemViewHolder(BaseViewHolder holder, int sectionIndex, int itemIndex) {
    // holder.bind receives a raw Object, which relies on the view type having been derived from
    // this same model, so a Course reaches a CourseViewHolder; a mismatch would throw a
    // ClassCastException inside bind.
    Object o = getModel(sectionIndex, itemIndex);
    //noinspection unchecked
    holder.bind(o);
  }

  @Override
  protected int getSectionContentItemViewType(int section, int position) {
    final Object o = getModel(section, position);
    // The model class is tested in the order Course, Teacher, Video; any other object leaves the
    // type at -3, which matches none of the TYPE_ITEM constants.
    int viewType = -3;
    if (o instanceof Course) {
      viewType = TYPE_ITEM_COURSE;
    } else {
      if (o instanceof Teacher) {
        viewType = TYPE_ITEM_TEACHER;
      } else {
        if (o instanceof Video) {
          viewType = TYPE_ITEM_VIDEO;
        }
      }
    }

    return viewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateRecyclerHeaderViewHolder(
      ViewGroup parent, int viewType) {
    final View row1 = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.header_home_fragment, parent, false);
    // The header is bound with the whole homeVO rather than a single row model.
    return new HeaderViewHolder(row1);
  }

  @Override
  public RecyclerView.ViewHolder onCreateRecyclerFooterViewHolder(ViewGroup parent,
      int viewType) {
    return null;
  }

  @Override
  public void onBindRecyclerHeaderViewHolder(RecyclerView.ViewHolder headerViewHolder,
      int headerViewType) {
    // The cast holds because onCreateRecyclerHeaderViewHolder creates only HeaderViewHolder
    // instances.
    HeaderViewHolder holder = (HeaderViewHolder) headerViewHolder;
    holder.bind(homeVO);
  }

  @Override
  public void onBindRecyclerFooterViewHolder(RecyclerView.ViewHolder footerViewHolder,
      int footerViewType) {

  }

  @Override
  public boolean hasRecyclerHeader() {
    return true;
  }

  @Override
  public boolean hasRecyclerFooter() {
    return false;
  }

  /**
   * View-type ids returned by getSectionContentItemViewType and tested in
   * onCreateSectionItemViewHolder, so they must stay distinct from each other.
   */
  public static final int TYPE_ITEM_VIDEO = 1;
  public static final int TYPE_ITEM_COURSE = 2;
  public static final int TYPE_ITEM_TEACHER = 3;


  public class VideoViewHolder extends BaseViewHolder<ItemVideoBinding, Video> {

    public VideoViewHolder(View itemView) {
      super(itemView);
      binding = ItemVideoBinding.bind(itemView);
    }

    @Override
    public void bind(@NotNull Video video) {
      binding.setVideo(video);
      // A fresh click listener is set on every bind, so a recycled row reports the video it shows
      // now, not one it showed earlier.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onVideoClickListener != null) {
            onVideoClickListener.onVideoClick(video);
          }
        }
      });
    }
  }

  public class TeacherViewHolder extends BaseViewHolder<ItemTeacherBinding, Teacher> {
    public TeacherViewHolder(View itemView) {
      super(itemView);
      binding = ItemTeacherBinding.bind(itemView);
    }


    @Override
    public void bind(@NotNull Teacher teacher) {
      binding.setTeacher(teacher);
      // For teachers only the binding's container view takes the click, while video and course
      // rows use the whole root view.
      binding.container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onTeacherClickListener != null) {
            onTeacherClickListener.onTeacherClick(teacher);
          }
        }
      });

    }
  }

  public class CourseViewHolder extends BaseViewHolder<ItemCourseBinding, Course> {

    public CourseViewHolder(View itemView) {
      super(itemView);
      binding = ItemCourseBinding.bind(itemView);
    }

    @Override
    public void bind(@NotNull Course course) {
      binding.setCourse(course);
      // Courses skip the listener mechanism and open CourseActivity directly with the Course
      // object as an extra.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //start the course
          activity.startActivity(
              new Intent(activity, CourseActivity.class).putExtra(CourseActivity.EXTRA_COURSE,
                  course)
          );
        }
      });
    }
  }

  public class HeaderViewHolder extends BaseViewHolder<HeaderHomeFragmentBinding, HomeVO> {
    public HeaderViewHolder(View row) {
      super(row);
      binding = HeaderHomeFragmentBinding.bind(row);
    }

    @Override
    public void bind(@NotNull final HomeVO vo) {
      LayoutInflater layoutInflater = LayoutInflater.from(activity);
      // The flipper is filled only while it is empty, so rebinding the header with a new HomeVO
      // keeps the first banners and click handler; that handler keeps reading banners from the vo
      // captured in the first bind.
      if (binding.flipper.isEmpty()) {
        //set flipper
        for (Banner banner : vo.getBanners()) {
          binding.flipper.addFlipperView(banner.getPreview_url());
        }

        binding.flipper.setFlipperItemOnClickListener(new FlipperView.OnFlipperItemClickListener() {
          @Override
          public void onFlipperItemClick(int position) {
            // The flipper position indexes vo.getBanners() in the order the previews were added
            // above.
            Banner banner = vo.getBanners().get(position);
            // The banner type picks the target: 1 is a video, 2 a teacher and 3 a course, each
            // given the id parsed from the banner text, and 4 is a web page with the text passed
            // as the url extra; any other type does nothing.
            switch (banner.getType()) {
              case 1: {
                // If the text is not a valid long, Long.parseLong throws, the exception is caught,
                // and the tap starts nothing.
                try {
                  activity.startActivity(
                      new Intent(activity, VideoActivity.class).putExtra(VideoActivity.KEY_VIDEO_ID,
                          Long.parseLong(banner.getText()))
                  );
                } catch (Exception e) {}

                break;
              }
              case 2: {
                try {
                  activity.startActivity(
                      new Intent(activity, TeacherActivity.class).putExtra(
                          TeacherActivity.KEY_TEACHER_ID, Long.parseLong(banner.getText()))
                  );
                } catch (Exception e) {}

                break;
              }
              case 3: {
                try {
                  activity.startActivity(
                      new Intent(activity, CourseActivity.class).putExtra(
                          CourseActivity.KEY_COURSE_ID, Long.parseLong(banner.getText()))
                  );
                } catch (Exception e) {}
                break;
              }
              case 4: {
                activity.startActivity(
                    new Intent(activity, WebActivity.class).putExtra("url",
                        banner.getText())
                );
                break;
              }
            }
          }
        });
        // Auto-flip is started once, together with the first fill of the flipper.
        binding.flipper.startAutoFlip(5000);
      }

      // This uses the same guard as the flipper: categories are added only while the container has
      // no children, so they are built once per holder.
      if (binding.container.getChildCount() == 0) {
        // Every category icon is loaded as a square the width of the artist drawable, so a
        // 48-pixel-wide drawable gives 48x48 icons.
        final int size = activity.getResources()
            .getDrawable(R.drawable.artist)
            .getIntrinsicWidth();
        for (final Category category : vo.getCategories()) {
          IconTextView itemView = (IconTextView) layoutInflater.inflate(
              R.layout.item_home_category, null
          );
          // A width of 0 with weight 1 splits the row evenly, so four categories each get a
          // quarter of the width minus 10-pixel margins on every side.
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
              LinearLayout.LayoutParams.WRAP_CONTENT, 1);
          layoutParams.setMargins(10, 10, 10, 10);
          itemView.setLayoutParams(layoutParams);
          itemView.setText(category.getName());
          Glide.with(activity)
              .load(category.getPreview_url())
              .override(size, size)
              .into(itemView.icon());
          itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Tapping a category opens TeacherListActivity and passes that category's id.
              Intent intent = new Intent(activity, TeacherListActivity.class);
              intent.putExtra(TeacherListActivity.KEY_CATEGORY_ID, category.getId());
              activity.startActivity(intent);
            }
          });
          binding.container.addView(itemView);
        }
      }
    }
  }

  /**
   * binding stays null until a subclass constructor assigns it, so bind must not run before
   * construction finishes.
   */
  public abstract class BaseViewHolder<DB extends ViewDataBinding, M>
      extends RecyclerView.ViewHolder {
    protected DB binding;

    public BaseViewHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(@NotNull M m);
  }

  public interface OnTeacherClickListener {
    void onTeacherClick(Teacher teacher);
  }

  public interface OnVideoClickListener {
    void onVideoClick(Video video);
  }
}
