/*
 * Shows the current user's profile header above a three-tab pager of favorites, courses and
 * teachers, and opens the avatar or profile edit screens on tap. The fragment itself is injected
 * from the host MainActivity's component. It also lazily builds a second component that its child
 * fragments inject from; MyCourseFragment does so in its onCreate. Each resume asks the presenter
 * to start, and results come back through onLoad, which binds the user to the layout.
 */
package com.belroren.modules.home.profile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.R;
import com.belroren.dagger.main.profile.ProfileComponent;
import com.belroren.databinding.FragmentProfileBinding;
import com.belroren.modules.BaseTabLayoutFragment;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.home.profile.courses.MyCourseFragment;
import com.belroren.modules.home.profile.favorites.MyFavoritesFragment;
import com.belroren.modules.home.profile.teachers.MyTeachersFragment;
import com.belroren.modules.profile.AvatarEditActivity;
import com.belroren.modules.profile.ProfileEditActivity;
import com.belroren.repository.models.response.User;
import com.belroren.widgets.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

public class ProfileFragment extends BaseTabLayoutFragment<FragmentProfileBinding, ProfileContract.Presenter>
        implements ProfileContract.View, View.OnClickListener {
    @Inject
    ProfileContract.Presenter presenter;
    /**
     * Built on first use by component(); it captures the three child fragment references as they
     * are at that moment.
     */
    private ProfileComponent component;
    /**
     * Assigned in populateFragments; if component() runs before that, null is passed in for these.
     */
    private MyCourseFragment courseFragment;
    private MyFavoritesFragment favoritesFragment;
    private MyTeachersFragment teachersFragment;

    public ProfileFragment() {
    }

    /**
     * Children call this from their own onCreate, after setParent has linked them. Every later
     * call returns the same instance until onCreate clears the field.
     */
    public ProfileComponent component() {
        if (component == null) {
            component = ProfileComponent.Initializer.init(getActivity(), courseFragment, favoritesFragment, teachersFragment);
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added again, this fragment keeps its children, and their onCreate injects them again: a
        // new component gives them new lists and presenters, where the old one kept its rows.
        component = null;
        ((MainActivity) getActivity()).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TabLayout.setupWithViewPager builds its tabs from the pager's adapter, so the adapter is
        // set first.
        binding.container.setAdapter(mSectionsPagerAdapter);
        binding.tabs.setupWithViewPager(binding.container);

        // Both views share this fragment as listener; onClick tells them apart by id.
        binding.avatar.setOnClickListener(this);
        binding.edit.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the edit screens, so the header is
        // refreshed each time. With ProfilePresenter, start() simply calls load().
        presenter.start();
        Log.e("ProfileFragment", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("ProfileFragment", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("ProfileFragment", "onStop");
    }

    @Override
    protected void populateFragments(List<Fragment> fragments) {
        courseFragment = MyCourseFragment.newInstance();
        favoritesFragment = MyFavoritesFragment.newInstance();
        teachersFragment = MyTeachersFragment.newInstance();

        courseFragment.setParent(this);
        favoritesFragment.setParent(this);
        teachersFragment.setParent(this);

        fragments.add(favoritesFragment);
        fragments.add(courseFragment);
        fragments.add(teachersFragment);
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{
                getString(R.string.profile_tab_favorites),
                getString(R.string.profile_tab_courses),
                getString(R.string.profile_tab_teachers)
        };
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            LoadingDialog.show(getActivity(), R.string.loading);
        } else {
            LoadingDialog.close();
        }
    }

    @Override
    public void onLoad(User user) {
        // The layout's bindings fill the header from this user. It runs on the main thread because
        // the presenter observes on it.
        binding.setUser(user);
    }

    @Override
    public void onClick(View v) {
        // Ids other than avatar and edit fall through and do nothing.
        switch (v.getId()){
            case R.id.avatar:
                startActivity(new Intent(getActivity(), AvatarEditActivity.class));
                break;
            case R.id.edit:
                startActivity(new Intent(getActivity(), ProfileEditActivity.class));
                break;
        }
    }

}
