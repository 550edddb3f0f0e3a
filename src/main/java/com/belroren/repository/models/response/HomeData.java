/*
 * Everything the home screen shows in one response: banners, categories (held as classifications),
 * videos, courses and teachers. Each list is returned as held, with no empty default for a missing
 * one.
 */
package com.belroren.repository.models.response;

import java.util.List;

public class HomeData {
    private List<Banner> banners;
    private List<Category> classifications;
    private List<Video> videos;
    private List<Course> courses;
    private List<Teacher> teachers;

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Category> getClassifications() {
        return classifications;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }
}
