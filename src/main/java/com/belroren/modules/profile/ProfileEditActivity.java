package com.belroren.modules.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.belroren.R;
import com.belroren.dagger.profile.ProfileEditComponent;
import com.belroren.databinding.ActivityProfileEditBinding;
import com.belroren.modules.BaseActivity;
import com.belroren.repository.models.response.User;

/**
 * Edits the profile: the form is filled from the server's user, and the finish action saves the
 * nickname, gender and introduction.
 */
public class ProfileEditActivity extends BaseActivity<ActivityProfileEditBinding, ProfileEditContract.Presenter>
        implements ProfileEditContract.View {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        setUpActionBar(binding.toolbar);
        setDisplayHomeAsUpEnabled();
        ProfileEditComponent.Initializer.init(this).inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_finish) {
            presenter.save(binding.realName.getText().toString(), binding.gender.getText().toString(),
                    binding.signature.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUser(User user) {
        binding.setUser(user);
    }

    @Override
    public void onProfileSaved() {
        Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
