/*
 * Search hits split by kind: videos, courses and teachers. Each list is returned as held, with no
 * empty default.
 */
package com.belroren.repository.models.response;

import java.util.List;

public class SearchResult {
    private List<Video> videos;
    private List<Course> courses;
    private List<Teacher> teachers;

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
