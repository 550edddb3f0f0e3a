/*
 * Activity base for a tabbed screen: subclasses supply the tab fragments, their titles and a
 * component. A FragmentPagerAdapter built in onCreate serves the fragments by position. The
 * fragment list is filled only inside component(), so component() must be called before the
 * adapter is asked for an item. The title array's length sets the page count, so it must not
 * exceed the number of fragments added.
 */
package com.belroren.modules;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belroren.dagger.app.AbstractActivityComponent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabLayoutActivity<DB extends ViewDataBinding, P extends BasePresenter, C extends AbstractActivityComponent> extends BaseActivity<DB, P> {

    private List<Fragment> fragments;
    private C component;
    protected SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Builds the component lazily, once; the first call also fills the fragment list, and later
     * calls return the cached component without filling it again.
     */
    public C component() {
        if (component == null) {
            fragments = new ArrayList<>();
            populateFragments(fragments);
            component = getComponent();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is only created here; attaching it to a pager is left to subclasses through
        // mSectionsPagerAdapter.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), getTabTitles());

    }

    protected abstract void populateFragments(List<Fragment> out);

    protected abstract String[] getTabTitles();

    protected abstract C getComponent();

    /**
     * Reads the outer fragments field directly, so it serves whatever component() put there.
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
