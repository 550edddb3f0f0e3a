/*
 * Hosts the search screen. A SearchView in the toolbar takes the user's queries, and a single
 * container holds either the hint fragment or the result fragment. component() builds both
 * fragments and the dependency component together on its first call, so the activity and its
 * fragments share the same instances. onCreate must call it before it shows the hint fragment,
 * because hintFragment is null until then. Each submitted, non-empty query is saved to history
 * through the presenter and then handed to the result fragment.
 */
package com.belroren.modules.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.belroren.R;
import com.belroren.dagger.search.SearchComponent;
import com.belroren.databinding.ActivitySearchBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.search.hint.HintFragment;
import com.belroren.modules.search.result.ResultFragment;
import com.belroren.utils.StringUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchContract.Presenter>
        implements SearchContract.View, SearchView.OnCloseListener,
        SearchView.OnQueryTextListener {
    private SearchComponent component;
    private HintFragment hintFragment;
    private ResultFragment resultFragment;
    private SearchView searchView;

    /**
     * The fragments are created only here, on the first call. Later callers, such as
     * HintFragment.onCreate, receive the same component and so the same fragment instances wired
     * into it.
     */
    public SearchComponent component() {
        if (component == null) {
            hintFragment = HintFragment.newInstance();
            resultFragment = ResultFragment.newInstance();
            component = SearchComponent.Initializer.init(this, resultFragment, hintFragment);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        component().inject(this);

        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        // Depends on component() having run two steps earlier, which sets hintFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, hintFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(search);
        // Expands the view right away so the user can type without tapping the search icon first.
        searchView.setIconified(false);
        searchView.setOnCloseListener(this);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onClose() {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (!StringUtils.isEmpty(query)) {
            searchView.setQuery(query, false);
            presenter.addHistory(query);
            resultFragment.setQuery(query);
            if (!resultFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, resultFragment).commit();
            } else {
                resultFragment.onLoadMore();
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
