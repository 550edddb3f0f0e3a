/*
 * Shows the about screen. It binds the layout, passes the app's version name into the binding for
 * display, and makes the toolbar the action bar with an up arrow that closes the screen.
 */
package com.belroren.modules.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.belroren.R;
import com.belroren.databinding.ActivityAboutBinding;
import com.belroren.utils.Utils;

public class AboutActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAboutBinding activityAboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        String version = Utils.getAppVersionName(this);
        activityAboutBinding.setVersion(version);

        // The toolbar has to become the action bar before getSupportActionBar() can return it, so
        // these two steps must stay in this order.
        setSupportActionBar(activityAboutBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow calls finish(), which returns to the previous screen on the back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
