package com.belroren.modules.profile;

import android.net.Uri;

import com.belroren.App;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Image;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Uploads the chosen image as the avatar (POST image/avatar, the JPEG bytes as the body).
 */
public class AvatarEditPresenter implements AvatarEditContract.Presenter {

    @Inject
    AvatarEditContract.View mView;

    @Inject
    UserApi userApi;

    @Inject
    public AvatarEditPresenter() {
    }

    @Override
    public void start() {
    }

    @Override
    public void upload(final Uri image) {
        mView.showLoading(true);
        Observable.just(image)
                .map(new Func1<Uri, RequestBody>() {
                    @Override
                    public RequestBody call(Uri uri) {
                        try {
                            InputStream in = App.app().getContentResolver().openInputStream(uri);
                            return RequestBody.create(MediaType.parse("image/jpeg"),
                                    Okio.buffer(Okio.source(in)).readByteArray());
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                })
                .flatMap(new Func1<RequestBody, Observable<Image>>() {
                    @Override
                    public Observable<Image> call(RequestBody body) {
                        return userApi.upload(body);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Image>(mView) {
                    @Override
                    protected void onSuccess(Image uploaded) {
                        super.onSuccess(uploaded);
                        mView.onAvatarUploaded(uploaded.getUrl());
                    }
                });
    }
}
