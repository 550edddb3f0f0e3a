/*
 * Uploads an avatar JPEG with OkHttp directly instead of through Retrofit. On each subscription,
 * uploadAvatar posts the file's bytes to the avatar URL on the subscribing thread and parses a
 * successful body with Gson into an Image. Failures are reported through onError. The call blocks,
 * so subscribers should move it off the main thread with subscribeOn.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.Image;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;

public class ImageApi {
    /**
     * The base URL comes from the belroren.base_url system property when that is set, otherwise
     * from the built-in default. It is read once, when the class loads.
     */
    private static final String AVATAR_URL = System.getProperty("belroren.base_url", "http://api.service.example/") + "image/avatar";

    private OkHttpClient client;
    private Gson gson;

    public ImageApi(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    public Observable<Image> uploadAvatar(final File avatarFile) {
        return Observable.create(new Observable.OnSubscribe<Image>() {
            @Override
            public void call(Subscriber<? super Image> subscriber) {
                Request request = new Request.Builder().url(AVATAR_URL)
                        .post(RequestBody.create(MediaType.parse("image/jpeg"), avatarFile))
                        .build();
                try {
                    // execute() blocks until the response arrives.
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        subscriber.onNext(gson.fromJson(response.body().string(), Image.class));
                        subscriber.onCompleted();
                    } else {
                        // A non-2xx response is wrapped in HttpException so callers can handle it
                        // like Retrofit errors.
                        // The body is read (which closes it) so the connection goes back to the pool.
                        ResponseBody body = response.body();
                        subscriber.onError(new HttpException(retrofit2.Response.error(response.code(),
                                ResponseBody.create(body.contentType(), body.bytes()))));
                    }
                } catch (IOException e) {
                    // Network failures and a body that cannot be read both arrive here as the raw
                    // IOException, not wrapped in HttpException.
                    subscriber.onError(e);
                }
            }
        });
    }
}
