/*
 * Retrofit interface for VIP messages. One call fetches a message list queried with current, and
 * the other fetches the dialog items for one teacher, sent as teacher_id.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.DialogItem;
import com.belroren.repository.models.response.Message;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MessageApi {
    @GET("message/vip")
    Observable<List<Message>> messages(@Query("current") int current);

    @GET("message/vip/dialog")
    Observable<List<DialogItem>> dialog(@Query("teacher_id") long teacherId);
}
