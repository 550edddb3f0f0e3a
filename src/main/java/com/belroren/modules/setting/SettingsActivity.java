/*
 * Sets up the settings screen and routes its two clickable rows through one listener that switches
 * on the view id. onCreate must finish before clicks can arrive: it builds the data-binding
 * layout, hands the toolbar to the action bar, injects through SettingsComponent, and only then
 * attaches the listeners.
 */
package com.belroren.modules.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.belroren.R;
import com.belroren.dagger.settings.SettingsComponent;
import com.belroren.databinding.ActivitySettingsBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.utils.IOUtils;

/**
 * Settings: clears the app's cache (cached videos and images) and opens the about screen.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingsContract.Presenter>
        implements SettingsContract.View, View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned first, because the toolbar setup and both click listeners
        // below read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        SettingsComponent.Initializer.init(this).inject(this);
        binding.clearCache.setOnClickListener(this);
        binding.about.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through both branches and do nothing.
        if (v.getId() == R.id.clear_cache) {
            clearCache();
        } else if (v.getId() == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
    }

    @Override
    public void clearCache() {
        // The toast is shown once this call returns; nothing here checks what was removed.
        IOUtils.deleteContents(getCacheDir());
        Toast.makeText(this, R.string.settings_cache_cleared, Toast.LENGTH_SHORT).show();
    }
}
