package com.belroren.repository.models.response;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * update_count is the number of videos so far; update_date is when the last one came out.
 */
public class Course implements Serializable {
    private long id;
    private String name;
    private String description;
    private String preview_url;
    private Teacher teacher;
    private int update_count;
    private Date update_date;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    /**
     * eg: 更新至第12集
     */
    public String getUpdateString() {
        return "更新至第" + update_count + "集";
    }

    /**
     * The update date as yyyy-MM-dd, or null when the server gave none.
     */
    public String getUpdateDateString() {
        return update_date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(update_date);
    }
}
