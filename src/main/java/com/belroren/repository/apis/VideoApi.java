/*
 * Declares the video endpoints as a Retrofit interface. Each method becomes one request to a path
 * under the base URL and returns an RxJava Observable that emits the body decoded by Gson. Reads
 * use GET with query parameters. The four write calls send form-encoded POST fields and decode the
 * reply as a plain Object, so callers get little more than success or failure.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.Comment;
import com.belroren.repository.models.response.Url;
import com.belroren.repository.models.response.Video;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VideoApi {
    @GET("video")
    Observable<Video> video(@Query("id") long videoId);

    @GET("video/url")
    Observable<Url> url(@Query("id") long videoId);

    @GET("video/related")
    Observable<List<Video>> related(@Query("id") long videoId, @Query("current") long current);

    @GET("video/guesslike")
    Observable<List<Video>> guesslike();

    @GET("video/comments")
    Observable<List<Comment>> comments(@Query("id") long videoId, @Query("current") long current);

    @GET("video/search")
    Observable<List<Video>> search(@Query("key") String key, @Query("page") int page);

    @GET("video/stores")
    Observable<List<Video>> stores(@Query("page") int page);

    /**
     * Form encoding puts video_id in the request body instead of the URL.
     */
    @FormUrlEncoded
    @POST("video/store")
    Observable<Object> store(@Field("video_id") long videoId);

    @FormUrlEncoded
    @POST("video/unstore")
    Observable<Object> unstore(@Field("video_id") long videoId);

    /**
     * Because replyCommentId is a primitive long, reply_comment_id is always present in the form.
     */
    @FormUrlEncoded
    @POST("video/comment/add")
    Observable<Object> addComment(@Field("video_id") long videoId, @Field("content") String content, @Field("reply_comment_id") long replyCommentId);

    @FormUrlEncoded
    @POST("video/comment/remove")
    Observable<Object> removeComment(@Field("comment_id") long commentId);

}
