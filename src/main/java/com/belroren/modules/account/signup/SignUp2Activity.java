/*
 * Second sign-up step. It reads the phone from EXTRA_PHONE and sends an SMS code request as soon
 * as it opens. The resend button's label and enabled state come from the presenter's countdown
 * through tickChecksum and are kept in the bound SignUpVO, which the layout reads. When the
 * presenter calls nextStep, the phone and the typed code go to SignUpActivity as EXTRA_PHONE and
 * EXTRA_CHECK.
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
import com.belroren.dagger.user.SignUp2Component;
import com.belroren.databinding.ActivitySignUp2Binding;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.vo.SignUpVO;
import com.belroren.utils.StringUtils;

import javax.inject.Inject;

public class SignUp2Activity extends BaseActivity<ActivitySignUp2Binding, SignUp2Contract.Presenter>
        implements SignUp2Contract.View, View.OnClickListener, TextWatcher {

    /**
     * These keys are shared with SignUp1Activity and SignUpActivity, which write and read the
     * extras.
     */
    public static final String EXTRA_PHONE = "EXTRA_PHONE";
    public static final String EXTRA_CHECK = "EXTRA_CHECK";

    @Inject
    SignUp2Contract.Presenter presenter;
    private SignUp2Component component;

    /**
     * Bound view state: the hint text, the resend label, and the enabled flags for both buttons.
     */
    private SignUpVO vo;

    public SignUp2Component component() {
        if (component == null){
            component = SignUp2Component.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up2);
        setUpActionBar(binding.toolbar);
        component().inject(this);

        // The phone is formatted into checksum_hint for the hint. vo must exist before the text
        // watcher is added, because onTextChanged writes to it.
        vo = new SignUpVO(String.format(getString(R.string.checksum_hint), parsePhone()));
        binding.setVo(vo);
        binding.checksumEditor.addTextChangedListener(this);
        // This runs on every onCreate, so a recreated activity sends another request and restarts
        // the countdown.
        presenter.sendMessage(parsePhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next_step:
                // The presenter stops the countdown and then calls back into nextStep below.
                presenter.nextStep();
                break;
            case R.id.checksum:
                presenter.sendMessage(parsePhone());
                break;
        }
    }

    @Override
    public void tickChecksum(long second) {
        // The presenter sends 0 when time runs out or the step ends, which restores the fixed
        // label and re-enables resend. For example, 42 puts 42 into the countdown label and keeps
        // the button disabled.
        if (second <= 0){
            vo.setChecksum("发送验证码");
            vo.setCheckEnabled(true);
        } else {
            vo.setChecksum(String.format("重新发送(%ss)",second));
            vo.setCheckEnabled(false);
        }
    }

    @Override
    public void nextStep() {
        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra(EXTRA_PHONE,parsePhone());
        intent.putExtra(EXTRA_CHECK,binding.checksumEditor.getText().toString());
        startActivity(intent);
    }

    private String parsePhone(){
        // Returns null if the activity was started without EXTRA_PHONE.
        return getIntent().getStringExtra(SignUp2Activity.EXTRA_PHONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The next-step button is enabled as soon as any code text exists. Its length is not
        // checked here.
        vo.setEnabled(!StringUtils.isEmpty(s));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
