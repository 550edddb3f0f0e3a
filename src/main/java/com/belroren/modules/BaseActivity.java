package com.belroren.modules;

import android.arch.lifecycle.Lifecycle;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.belroren.R;
import com.belroren.bus.events.HttpRequestNoNetworkEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. Subclasses set binding and inject presenter in their onCreate; the
 * presenter is started on every resume (its start() loads once and later only resumes). Every screen is on the EventBus from
 * onCreate to onDestroy, so its @Subscribe methods also get events posted while another screen is
 * on top (a login from the sign-in screen, a payment finished in the payment screen).
 */
public abstract class BaseActivity<DB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements BaseView {

    protected DB binding;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs after the subclass's onCreate, so its presenter has been injected by then; screens
     * without a presenter start nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void setUpActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Shows the up arrow; a tap on it closes the screen (see onOptionsItemSelected).
     */
    protected void setDisplayHomeAsUpEnabled() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void showActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    protected void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showHttpErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows nothing; screens with a loading state override it.
     */
    @Override
    public void showLoading(boolean animationFlag) {
    }

    /**
     * A request found no network. Only a visible screen says so, so that the screens below it in
     * the back stack do not repeat the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetwork(HttpRequestNoNetworkEvent event) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Toast.makeText(this, R.string.no_network_message, Toast.LENGTH_SHORT).show();
        }
    }
}
