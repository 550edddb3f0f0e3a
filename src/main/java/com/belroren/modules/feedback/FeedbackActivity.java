/*
 * Screen where the user types feedback text and a contact value and sends them with the menu's
 * finish action. onCreate inflates the layout, sets up the toolbar with an up arrow, then builds
 * the component lazily and injects the presenter. The menu handler reads both fields and hands
 * them to the presenter, which answers through showEmptyFeedbackToast or onFeedbackFinished; the
 * latter shows a toast and closes the screen.
 */
package com.belroren.modules.feedback;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.belroren.R;
import com.belroren.dagger.feedback.FeedbackComponent;
import com.belroren.databinding.ActivityFeedbackBinding;
import com.belroren.modules.BaseActivity;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackContract.Presenter> implements FeedbackContract.View {
    /**
     * Built on the first call to component() and reused afterwards, so later callers get the same
     * component.
     */
    private FeedbackComponent component;
    @Inject
    FeedbackContract.Presenter presenter;

    public FeedbackComponent component() {
        if (component == null) {
            component = FeedbackComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setUpActionBar, which reads its toolbar, and before any
        // menu click, which reads its text fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();

        // Injection comes last in onCreate; presenter is null until this line, so nothing above it
        // may use the presenter.
        component().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_finish) {
            String content = binding.feedback.getText().toString();
            String contact = binding.contact.getText().toString();
            // Both texts are passed as typed, untrimmed; the empty check is done by the presenter,
            // not here.
            presenter.feedback(content, contact);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showEmptyFeedbackToast() {
        Toast.makeText(this, R.string.empty_feedback, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFeedbackFinished() {
        Toast.makeText(this, R.string.feedback_finished, Toast.LENGTH_SHORT).show();
        finish();
    }

}
