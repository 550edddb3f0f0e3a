package com.belroren.modules.profile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.belroren.App;
import com.belroren.R;
import com.belroren.bus.events.AvatarChangedEvent;
import com.belroren.dagger.profile.AvatarEditComponent;
import com.belroren.databinding.ActivityAvatarEditBinding;
import com.belroren.managers.AccountManager;
import com.belroren.modules.BaseActivity;
import com.belroren.widgets.photo.PhotoSelector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Changes the avatar: shows the current one; "modify" picks a photo (camera or gallery) and crops
 * it, "save" uploads the cropped image and announces the new avatar with AvatarChangedEvent.
 */
public class AvatarEditActivity extends BaseActivity<ActivityAvatarEditBinding, AvatarEditContract.Presenter>
        implements AvatarEditContract.View, View.OnClickListener, PhotoSelector.OnUriGotListener {

    @Inject
    AccountManager accountManager;

    private PhotoSelector photoSelector;
    private Uri avatar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_avatar_edit);
        AvatarEditComponent.Initializer.init(this).inject(this);
        binding.setAvatarUrl(accountManager.getAvatarUrl());
        photoSelector = new PhotoSelector(this, App.app().screenWidth);
        photoSelector.setOnUriGotListener(this);
        binding.avatarModify.setOnClickListener(this);
        binding.avatarSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.avatar_modify) {
            photoSelector.showMenu(binding.container, Gravity.BOTTOM);
        } else if (v.getId() == R.id.avatar_save && avatar != null) {
            presenter.upload(avatar);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUriGot(Uri uri) {
        avatar = uri;
        binding.avatar.setImageURI(uri);
    }

    @Override
    public void onAvatarUploaded(String url) {
        accountManager.updateAvatar(url);
        EventBus.getDefault().post(new AvatarChangedEvent(avatar));
        Toast.makeText(this, R.string.avatar_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
