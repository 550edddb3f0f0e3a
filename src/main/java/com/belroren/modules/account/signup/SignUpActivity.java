/*
 * Final sign-up screen. It shows name and password fields and hands the injected presenter to the
 * layout as its action handler. It then carries out the presenter's requests for loading state,
 * field errors, input text and navigation. The phone and SMS code are not typed here; they are
 * read from the extras SignUp2Activity put on the starting intent. On success it opens
 * MainActivity and closes itself.
 */
package com.belroren.modules.account.signup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import com.belroren.R;
import com.belroren.dagger.user.SignUpComponent;
import com.belroren.databinding.ActivitySignUpBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.account.AccountContract;
import com.belroren.modules.home.MainActivity;

public class SignUpActivity extends BaseActivity<ActivitySignUpBinding, SignUpContract.Presenter>
        implements SignUpContract.View {

    private SignUpComponent component;

    /**
     * Built lazily and cached, so every call after the first returns the same component.
     */
    public SignUpComponent component() {
        if (component == null) {
            component = SignUpComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        setUpActionBar(binding.toolbar);
        // Injection sets the base class's presenter field, which must be filled before it is
        // handed to the binding.
        component().inject(this);

        // The layout calls the presenter through this handler, so actions go there and not to the
        // activity.
        binding.setActionHandler(presenter);
    }

    @Override
    public void showLoading(boolean show) {
        // While a request runs, both editors and the button are disabled so input cannot change.
        // Passing false re-enables all three.
        if (show) {
            binding.signUpButton.setText(R.string.state_sign_up);
            binding.userNameEditor.setEnabled(false);
            binding.passwordEditor.setEnabled(false);
            binding.signUpButton.setEnabled(false);
        } else {
            binding.signUpButton.setText(R.string.action_sign_up);
            binding.userNameEditor.setEnabled(true);
            binding.passwordEditor.setEnabled(true);
            binding.signUpButton.setEnabled(true);
        }
    }

    @Override
    public void setUserNameError(int errorCode) {
        TextView userNameEditor = binding.userNameEditor;
        switch (errorCode) {
            case AccountContract.FLAG_FIELD_CLEAR:
                userNameEditor.setError(null);
                break;
            case AccountContract.FLAG_FIELD_REQUIRED:
                userNameEditor.setError(getString(R.string.error_field_required));
                userNameEditor.requestFocus();
                break;
            case AccountContract.FLAG_FIELD_INVALID:
                userNameEditor.setError(getString(R.string.error_invalid_email));
                userNameEditor.requestFocus();
                break;
        }
    }

    @Override
    public void setPasswordError(int errorCode) {
        TextView passwordEditor = binding.passwordEditor;
        switch (errorCode) {
            case AccountContract.FLAG_FIELD_CLEAR:
                passwordEditor.setError(null);
                break;
            case AccountContract.FLAG_FIELD_REQUIRED:
                passwordEditor.setError(getString(R.string.error_field_required));
                passwordEditor.requestFocus();
                break;
            case AccountContract.FLAG_FIELD_INVALID:
                passwordEditor.setError(getString(R.string.error_invalid_password));
                passwordEditor.requestFocus();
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
        startActivity(new Intent(this, MainActivity.class));
        // Only this activity is finished here. The earlier sign-up screens are not closed by this
        // code.
        finish();
    }

    @Override
    public String parsePhone() {
        return getIntent().getStringExtra(SignUp2Activity.EXTRA_PHONE);
    }

    @Override
    public String parseCheck() {
        return getIntent().getStringExtra(SignUp2Activity.EXTRA_CHECK);
    }

}
