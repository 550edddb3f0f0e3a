package com.belroren.modules;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with tabbed child fragments, the fragment counterpart of BaseTabLayoutActivity. The
 * children are made once per instance, in the first onCreate; the pager adapter is built in every
 * onCreate on the child FragmentManager of that time, and the subclass sets it on its pager.
 */
public abstract class BaseTabLayoutFragment<DB extends ViewDataBinding, P extends BasePresenter> extends BaseFragment {

    protected DB binding;
    protected P presenter;
    private List<Fragment> fragments;
    protected SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Children exist before a subclass's onCreate goes on after super.onCreate, so the subclass
     * can build its component with them there. A fragment that is removed and added again keeps
     * its children, which keeps them matching a component built with them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fragments == null) {
            fragments = new ArrayList<>();
            populateFragments(fragments);
        }
        // The tab count comes from getTabTitles(), so populateFragments must add at least that
        // many fragments.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), getTabTitles());
    }

    protected abstract void populateFragments(List<Fragment> out);

    protected abstract String[] getTabTitles();

    /**
     * Reads fragments from the enclosing fragment rather than keeping its own copy.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public SectionsPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
