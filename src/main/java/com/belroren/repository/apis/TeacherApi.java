/*
 * Retrofit interface for teacher data. It covers a single teacher by id and that teacher's paged
 * videos, courses and books, teacher categories and paged teachers per category, search, hot
 * teachers, followed teachers, and follow and unfollow. Reads are GETs with query parameters, and
 * the two follow actions are form-encoded POSTs that send teacher_id.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.Book;
import com.belroren.repository.models.response.Category;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Teacher;
import com.belroren.repository.models.response.Video;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TeacherApi {
    @GET("teacher")
    Observable<Teacher> teacher(@Query("id") long id);

    @GET("teacher/video/new")
    Observable<List<Video>> videos(@Query("id") long id, @Query("page") int page);

    @GET("teacher/courses")
    Observable<List<Course>> courses(@Query("id") long id, @Query("page") int page);

    @GET("teacher/books")
    Observable<List<Book>> books(@Query("id") long id, @Query("page") int page);

    /**
     * The path is class/teachers, under class rather than teacher, and the category id is sent as
     * id.
     */
    @GET("class/teachers")
    Observable<List<Teacher>> teachers(@Query("id") long categoryId, @Query("page") int page);

    @GET("teacher/class")
    Observable<List<Category>> categories();

    @GET("teacher/search")
    Observable<List<Teacher>> search(@Query("key") String key, @Query("page") int page);

    @GET("teacher/hot")
    Observable<List<Teacher>> hot();

    /**
     * Only page is sent; no id goes with this request.
     */
    @GET("teacher/follows")
    Observable<List<Teacher>> follows(@Query("page") int page);

    /**
     * follow and unfollow return Observable<Object>, so callers only see success or error, and the
     * response body is not mapped to a model.
     */
    @FormUrlEncoded
    @POST("teacher/follow")
    Observable<Object> follow(@Field("teacher_id") long teacherId);

    @FormUrlEncoded
    @POST("teacher/unfollow")
    Observable<Object> unfollow(@Field("teacher_id") long teacherId);
}
