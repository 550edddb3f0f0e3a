/*
 * Shows a message thread with one teacher as a sectioned list. onCreate sets the layout and
 * toolbar, injects fields through a lazily built component, and asks the presenter to load by
 * teacher id. The adapter is only attached once onDialog delivers a MessageVO.
 */
package com.belroren.modules.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.belroren.R;
import com.belroren.dagger.dialog.DialogComponent;
import com.belroren.databinding.ActivityDialogBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.modules.vo.MessageVO;

import javax.inject.Inject;

public class DialogActivity extends BaseActivity<ActivityDialogBinding, DialogContract.Presenter>
                            implements DialogContract.View {

    public static final String KEY_TEACHER_ID = "KEY_TEACHER_ID";

    private DialogComponent component;

    @Inject
    DialogAdapter adapter;

    /**
     * Declared here as well as in the base class; injection fills both fields.
     */
    @Inject
    DialogContract.Presenter presenter;

    public DialogComponent component() {
        if (component == null) {
            component = DialogComponent.Initializer.init(this);
        }
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog);

        // Toolbar
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();

        // inject component
        component().inject(this);

        // Only the layout manager is set here; the adapter is attached later in onDialog.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // Must come after the inject call, because presenter is null until then.
        presenter.loadDialog(parseTeacherId());
    }

    private long parseTeacherId() {
        // Falls back to 1 when the intent has no teacher id.
        return getIntent().getLongExtra(KEY_TEACHER_ID, 1);
    }

    @Override
    public void onDialog(MessageVO messageVO) {
        adapter.setMessageVO(messageVO);
        // The adapter reads messageVO on every count and bind, so it is attached only after the
        // data is set.
        binding.recycler.setAdapter(adapter);
    }
}
