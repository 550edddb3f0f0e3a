/*
 * First sign-up screen. It collects a phone number and keeps the next-step button enabled only
 * while the text passes the phone check. On click it asks the injected presenter to validate the
 * number, and opens SignUp2Activity with the number as EXTRA_PHONE if it passes. The presenter
 * reports failures back through the three error setters, so the activity and presenter call each
 * other in both directions.
 */
package com.belroren.modules.account.signup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belroren.R;
import com.belroren.dagger.user.SignUp1Component;
import com.belroren.databinding.ActivitySignUp1Binding;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.account.AccountHelper;
import com.belroren.utils.StringUtils;

import javax.inject.Inject;

public class SignUp1Activity extends BaseActivity<ActivitySignUp1Binding, SignUp1Contract.Presenter>
        implements View.OnClickListener, TextWatcher,SignUp1Contract.View {

    @Inject
    SignUp1Contract.Presenter presenter;

    private SignUp1Component component;

    /**
     * Builds the component on the first call and caches it, so later calls reuse the same one.
     */
    public SignUp1Component component() {
        if (component == null) {
            component = SignUp1Component.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar and phone editor are read below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up1);
        setUpActionBar(binding.toolbar);
        // Injection fills presenter, which must be set before any click reaches onClick.
        component().inject(this);

        binding.phoneEditor.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = binding.phoneEditor.getText().toString();
        // A false result means the presenter has already put an error on the editor, so nothing
        // else is done here.
        if (presenter.validate(phone)){
            Intent intent = new Intent(this,SignUp2Activity.class);
            intent.putExtra(SignUp2Activity.EXTRA_PHONE,phone);
            startActivity(intent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit. For example, clearing the field gives empty text, so the button is
        // disabled.
        boolean enabled = !StringUtils.isEmpty(s) && AccountHelper.isPhoneValid(s);
        binding.nextStep.setEnabled(enabled);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setPhoneRequiredError() {
        binding.phoneEditor.setError(getString(R.string.error_field_required));
    }

    @Override
    public void setPhoneInvalidError() {
        binding.phoneEditor.setError(getString(R.string.error_invalid_phone));
    }

    @Override
    public void clearError() {
        binding.phoneEditor.setError(null);
    }
}
