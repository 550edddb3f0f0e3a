/*
 * A system notice: its text and the date it was added; id has no getter.
 */
package com.belroren.repository.models.response;

import java.util.Date;

public class SystemMessage {
    private long id;
    private String content;
    private Date added_date;

    public String getContent() {
        return content;
    }

    public Date getAdded_date() {
        return added_date;
    }
}
