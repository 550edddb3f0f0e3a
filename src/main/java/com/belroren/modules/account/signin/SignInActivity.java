/*
 * Sign-in screen that acts as the view for the sign-in presenter. onCreate sets the layout, builds
 * the component, injects the presenter and binds it as the layout's action handler. The presenter
 * then reads text, sets field errors and switches loading through this activity, and on success
 * calls goToMainActivity. OAuth login views are handed to the presenter's login manager, and every
 * activity result is forwarded to that manager.
 */
package com.belroren.modules.account.signin;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belroren.R;
import com.belroren.dagger.user.SignInComponent;
import com.belroren.databinding.ActivitySignInBinding;
import com.belroren.managers.OAuthLoginManager;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.account.AccountContract;
import com.belroren.modules.account.signup.SignUp1Activity;
import com.belroren.modules.home.MainActivity;

public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInContract.Presenter>
        implements LoaderManager.LoaderCallbacks<Cursor>, SignInContract.View, View.OnClickListener {

    private SignInComponent component;

    /**
     * Built on the first call and cached, so later calls reuse the same component.
     */
    public SignInComponent component() {
        if (component == null) {
            component = SignInComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before injection because the presenter's constructor calls
        // initOAuthLogin on its view, which in this class reads the binding's login views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        setUpActionBar(binding.toolbar);
        component().inject(this);
        // This step must come after injection; until then presenter is unset and null would be
        // bound.
        binding.setActionHandler(presenter);
        populateAutoComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the presenter's OAuth login
        // manager.
        presenter.oauthLoginManager().onActivityResult(requestCode, resultCode, data);
    }

    private void populateAutoComplete() {
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        return presenter.createLoader();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Fills the user name field's dropdown with the names the presenter extracts from the
        // loaded cursor.
        ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_dropdown_item_1line, presenter.getAccountList(cursor));
        binding.userNameEditor.setAdapter(autoCompleteAdapter);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    @Override
    public void showLoading(boolean animationFlag) {
        // true disables both fields and the button and shows the in-progress label, so the form
        // cannot be resubmitted during a request; false restores the normal label and re-enables
        // them.
        if (animationFlag) {
            binding.signInButton.setText(R.string.state_sign_in);
            binding.userNameEditor.setEnabled(false);
            binding.passwordEditor.setEnabled(false);
            binding.signInButton.setEnabled(false);
        } else {
            binding.signInButton.setText(R.string.action_sign_in);
            binding.userNameEditor.setEnabled(true);
            binding.passwordEditor.setEnabled(true);
            binding.signInButton.setEnabled(true);
        }
    }

    @Override
    public void setUserNameError(int flag) {
        TextView editor = binding.userNameEditor;
        // A flag other than the three constants matches no case and leaves the current error
        // unchanged; INVALID and REQUIRED also move focus to the field.
        switch (flag) {
            case AccountContract.FLAG_FIELD_CLEAR:
                editor.setError(null);
                break;
            case AccountContract.FLAG_FIELD_INVALID:
                editor.setError(getString(R.string.error_invalid_email));
                editor.requestFocus();
                break;
            case AccountContract.FLAG_FIELD_REQUIRED:
                editor.setError(getString(R.string.error_field_required));
                editor.requestFocus();
                break;
        }
    }

    @Override
    public void setPasswordError(int flag) {
        TextView editor = binding.passwordEditor;
        // Same mapping as for the user name, except that INVALID shows the password message.
        switch (flag) {
            case AccountContract.FLAG_FIELD_CLEAR:
                editor.setError(null);
                break;
            case AccountContract.FLAG_FIELD_INVALID:
                editor.setError(getString(R.string.error_invalid_password));
                editor.requestFocus();
                break;
            case AccountContract.FLAG_FIELD_REQUIRED:
                editor.setError(getString(R.string.error_field_required));
                editor.requestFocus();
                break;
        }
    }

    @Override
    public String getUserNameText() {
        return binding.userNameEditor.getText().toString();
    }

    @Override
    public String getPasswordText() {
        return binding.passwordEditor.getText().toString();
    }

    @Override
    public void goToMainActivity() {
        // finish removes the sign-in screen, so going back from the main screen does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    public void onClick(View v) {
        // Any click handled here opens the first sign-up screen and closes sign-in, whichever view
        // was clicked.
        startActivity(new Intent(this, SignUp1Activity.class));
        finish();
    }

    @Override
    public void initOAuthLogin(OAuthLoginManager loginManager) {
        // Hands each of the three OAuth login views to the manager.
        loginManager.initMMLogin(binding.wxLogin);
        loginManager.initQQLogin(binding.qqLogin);
        loginManager.initSinaLogin(binding.sinaLogin);
    }
}
