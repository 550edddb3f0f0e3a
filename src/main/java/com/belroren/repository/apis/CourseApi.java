/*
 * Retrofit interface for course data: hot and searched course lists, one course or its videos by
 * id, course categories, and paged courses within a category. Each call returns an Observable that
 * sends its GET when subscribed.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.Category;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Video;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CourseApi {
    @GET("course/hot")
    Observable<List<Course>> hot();

    @GET("course")
    Observable<Course> course(@Query("id") long id);

    @GET("course/videos")
    Observable<List<Video>> videos(@Query("id") long id);

    /**
     * The category id is sent as the query parameter id along with page; categoryId 3 and page 1
     * give class/courses?id=3&page=1.
     */
    @GET("class/courses")
    Observable<List<Course>> courses(@Query("id") long categoryId, @Query("page") int page);

    @GET("course/class")
    Observable<List<Category>> categories();

    @GET("course/search")
    Observable<List<Course>> search(@Query("key") String key, @Query("page") int page);
}
