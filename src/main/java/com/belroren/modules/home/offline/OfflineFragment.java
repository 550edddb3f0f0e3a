/*
 * Shows stored offline videos in a vertical list with dividers. onCreate fills the presenter and
 * VideoAdapter through the hosting MainActivity's Dagger component. onViewCreated wires that
 * adapter to the RecyclerView, each onResume asks the presenter to load again, and the result
 * comes back through onOfflineVideo, which replaces the adapter's contents.
 */
package com.belroren.modules.home.offline;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.databinding.FragmentOfflineBinding;
import com.belroren.library.recycleview.itemdecoration.DividerItemDecoration;
import com.belroren.modules.BaseFragment;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.home.MainActivity;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

public class OfflineFragment extends BaseFragment implements OfflineContract.View {

  private FragmentOfflineBinding binding;


  @Inject OfflineContract.Presenter presenter;
  @Inject VideoAdapter adapter;

  /**
   * Injection runs here, before onViewCreated uses the adapter; the cast means this fragment works
   * only inside MainActivity.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MainActivity)getActivity()).component().inject(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.recycler.setAdapter(adapter);
    binding.recycler.addItemDecoration(
        new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL)
    );
  }

  /**
   * This runs on every resume, so returning to the screen reloads the list.
   */
  @Override public void onResume() {
    super.onResume();
    presenter.start();
  }

  @Override
  public void showLoading(boolean b) {
  }

  @Override
  public void onOfflineVideo(List<Video> videos) {
    // Replaces the whole list and redraws every row.
    adapter.set(videos);
    adapter.notifyDataSetChanged();
  }
}
