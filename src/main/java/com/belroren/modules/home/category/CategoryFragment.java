/*
 * Shows two grids of category image tiles, one for teachers and one for courses, and opens a list
 * screen for the tapped category. The presenter is injected in onCreate, started once the view
 * exists and stopped when the view is torn down. Its two requests call back onTeacherCategory and
 * onCourseCategory. Each of these lays out its list row by row in a four-column GridLayout and
 * sizes each tile from the screen width and the category's scale.
 */
package com.belroren.modules.home.category;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belroren.App;
import com.belroren.R;
import com.belroren.databinding.FragmentCategoryBinding;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.category.CourseListActivity;
import com.belroren.modules.category.TeacherListActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.Category;
import com.hiwedo.common.utils.DensityUtils;

import java.util.List;

import javax.inject.Inject;

public class CategoryFragment extends BaseFragment implements CategoryContract.View {
    @Inject
    CategoryPresenter presenter;

    /**
     * Bound views of the inflated layout; replaced each time onCreateView runs.
     */
    private FragmentCategoryBinding binding;
    /**
     * Inflater for the item tiles, taken from the activity; onCreateView's parameter of the same
     * name hides it there.
     */
    private LayoutInflater inflater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).component().inject(this);
        inflater = LayoutInflater.from(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_category,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts both category requests; their results reach this fragment on the main thread
        // through the View callbacks.
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the pending requests so that no result lands in a binding whose views are gone.
        presenter.stop();
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void onTeacherCategory(List<Category> categories) {
        // Tiles are added only while the grid is empty, so a further delivery into the same grid
        // adds no duplicates.
        if (binding.teacherFlow.getChildCount() <= 0) {
            // y is the row and x is the column, 0 to 3, where the next tile will start.
            int y = 0;
            int x = 0;
            for (final Category cate : categories) {
                // A tile that would overrun the row edge starts the next row.
                if (x + cate.getScale() > 4) {
                    y++;
                    x = 0;
                }
                // Inflated with no parent, so the tile's layout comes only from the params built
                // below.
                FrameLayout frame = (FrameLayout) inflater.inflate(R.layout.item_category, null);
                ImageView category = (ImageView) frame.findViewById(R.id.image);
                // The listener captures this loop's category, so each tile opens the teacher list
                // for its own id.
                category.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        Intent intent = new Intent(getActivity(), TeacherListActivity.class);
                        intent.putExtra(TeacherListActivity.KEY_CATEGORY_ID, cate.getId());
                        startActivity(intent);
                    }
                });
                // Places the tile in row y, spanning columns x to x+scale-1; e.g. at x=1 a scale 2
                // tile covers columns 1 and 2.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(y), GridLayout.spec(x, cate.getScale()));

                // Padding is in pixels and leaves a 2 px gap on the left and bottom of each tile.
                frame.setPadding(2, 0, 0, 2);
                // One column's width is the screen width less a 10 dp margin on each side, split
                // in four. If dip2px gives 30 px on a 1080 px screen, (1080 - 60) / 4 = 255, so a
                // scale 2 tile is 510 by 255.
                int defaultSize = (App.app().screenWidth - DensityUtils.dip2px(getActivity(), 10) * 2) / 4;
                params.width = cate.getScale() * defaultSize;
                params.height = defaultSize;
                binding.teacherFlow.addView(frame, params);
                // Glide decodes the image at the tile's own size and center-crops it to fill the
                // tile.
                Glide.with(this)
                        .load(cate.getPreview_url())
                        .override(params.width, params.height)
                        .centerCrop()
                        .into(category);
                // Advance the column; reaching column 4 moves to the next row. E.g. x=2 plus scale
                // 2 gives 4, so y increases and x wraps to 0.
                x = x + cate.getScale();
                if (x > 3) {
                    y++;
                }
                // Wraps the column back into 0..3. A trace of scales 2, 1, 2 puts tiles at row 0
                // col 0, then row 0 col 2, then, since 3 + 2 > 4, at row 1 col 0.
                x = x % 4;
            }
        }
    }

    @Override
    public void onCourseCategory(List<Category> categories) {
        // Same layout as onTeacherCategory, but the tiles go into courseFlow and open the course
        // list.
        if (binding.courseFlow.getChildCount() <= 0) {
            int y = 0;
            int x = 0;
            for (final Category cate : categories) {
                if (x + cate.getScale() > 4) {
                    y++;
                    x = 0;
                }
                FrameLayout frame = (FrameLayout) inflater.inflate(R.layout.item_category, null);
                ImageView category = (ImageView) frame.findViewById(R.id.image);
                category.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Passes this tile's category id to the course list.
                        Intent intent = new Intent(getActivity(), CourseListActivity.class);
                        intent.putExtra(CourseListActivity.KEY_CATEGORY_ID, cate.getId());
                        startActivity(intent);
                    }
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(y), GridLayout.spec(x, cate.getScale()));

                frame.setPadding(2, 0, 0, 2);
                int defaultSize = (App.app().screenWidth - DensityUtils.dip2px(getActivity(), 10) * 2) / 4;
                params.width = cate.getScale() * defaultSize;
                params.height = defaultSize;
                binding.courseFlow.addView(frame, params);
                Glide.with(this)
                        .load(cate.getPreview_url())
                        .override(params.width, params.height)
                        .centerCrop()
                        .into(category);
                x = x + cate.getScale();
                if (x > 3) {
                    y++;
                }
                x = x % 4;
            }
        }
    }
}
