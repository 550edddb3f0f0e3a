/*
 * Retrofit interface for the signed-in user. It covers the profile from me, the VIP price, a
 * profile update sent as a request body, the hobby list, the user's paged courses, and an avatar
 * upload.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.request.ProfileUpdateReqBody;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Hobby;
import com.belroren.repository.models.response.Image;
import com.belroren.repository.models.response.User;
import com.belroren.repository.models.response.VipPrice;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApi {
    @GET("me")
    Observable<User> me();

    @GET("vip/price")
    Observable<VipPrice> vipPrice();

    @POST("me/update")
    Observable<Object> update(@Body ProfileUpdateReqBody req);

    @GET("user/hobbies")
    Observable<List<Hobby>> hobbies();

    /**
     * Posts to the same image/avatar path that ImageApi builds by hand, but through Retrofit with
     * a RequestBody built by the caller, so the caller sets the media type.
     */
    @POST("image/avatar")
    Observable<Image> upload(@Body RequestBody image);

    @GET("user/courses")
    Observable<List<Course>> courses(@Query("id") long id, @Query("page") int page);
}
