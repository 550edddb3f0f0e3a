/*
 * Retrofit interface for the system message list and for posting feedback. Feedback is sent
 * form-encoded, with the text in the content field and the contact in the contact field.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.SystemMessage;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface SettingsApi {
    @GET("system/message")
    Observable<List<SystemMessage>> systemMessages();

    @FormUrlEncoded
    @POST("feedback")
    Observable<Object> feedback(@Field("content") String feedback, @Field("contact") String contact);

}
