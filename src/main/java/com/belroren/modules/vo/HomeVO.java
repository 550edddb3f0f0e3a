/*
 * Holds the data for the home screen. It keeps the section titles, three per-section lists taken
 * from a HomeData response, and the banners and categories. A sectioned list adapter can call
 * getItemCountForSection and getModel with a section index: 0 is the guessed-likes videos, 1 is
 * the hot courses and 2 is the hot teachers.
 */
package com.belroren.modules.vo;

import com.belroren.repository.models.response.Banner;
import com.belroren.repository.models.response.Category;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.HomeData;
import com.belroren.repository.models.response.Teacher;
import com.belroren.repository.models.response.Video;

import java.util.List;

public class HomeVO {

    /**
     * eg: 猜你喜欢、热门课程、推荐老师
     */
    private List<String> sections;

    private List<Video> guesslikes;
    private List<Course> hotCourses;
    private List<Teacher> hotTeachers;

    private List<Banner> banners;
    private List<Category> categories;
    private List<Integer> sectionHeaderIcons;

    /**
     * sectionHeaderIcons is not set here and stays null until setSectionHeaderIcons is called.
     */
    public HomeVO(List<String> sections, HomeData data) {
        this.sections = sections;
        guesslikes = data.getVideos();
        hotCourses = data.getCourses();
        hotTeachers = data.getTeachers();
        banners = data.getBanners();
        categories = data.getClassifications();
    }

    /**
     * Any section other than 0, 1 or 2 counts as empty, so section 3 returns 0. The lists are
     * taken as-is from HomeData, so a null list there makes size() throw.
     */
    public int getItemCountForSection(int section) {
        return section == 0 ? guesslikes.size()
                : section == 1 ? hotCourses.size()
                : section == 2 ? hotTeachers.size()
                : 0;
    }

    /**
     * Returns a Video, Course or Teacher depending on the section. For an unknown section it
     * returns the boxed Integer 0 rather than null, so callers must check the type before casting.
     * position must lie below getItemCountForSection(section).
     */
    public Object getModel(int section, int position) {
        return section == 0 ? guesslikes.get(position)
                : section == 1 ? hotCourses.get(position)
                : section == 2 ? hotTeachers.get(position)
                : 0;
    }

    //region Getters and Setters

    public List<String> getSections() {
        return sections;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public List<Video> getGuesslikes() {
        return guesslikes;
    }

    public void setGuesslikes(List<Video> guesslikes) {
        this.guesslikes = guesslikes;
    }

    public List<Course> getHotCourses() {
        return hotCourses;
    }

    public void setHotCourses(List<Course> hotCourses) {
        this.hotCourses = hotCourses;
    }

    public List<Teacher> getHotTeachers() {
        return hotTeachers;
    }

    public void setHotTeachers(List<Teacher> hotTeachers) {
        this.hotTeachers = hotTeachers;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Integer> getSectionHeaderIcons() {
        return sectionHeaderIcons;
    }

    public void setSectionHeaderIcons(List<Integer> sectionHeaderIcons) {
        this.sectionHeaderIcons = sectionHeaderIcons;
    }

    //endregion
}
