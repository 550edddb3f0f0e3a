/*
 * Holds section titles and a nested list of DialogItem rows for a sectioned message view. The
 * constructor and setters keep the very lists passed in, so later changes to them show through the
 * getters.
 */
package com.belroren.modules.vo;

import com.belroren.repository.models.response.DialogItem;

import java.util.List;

public class MessageVO {
    private List<String> sections;
    private List<List<DialogItem>> items;

    public MessageVO(List<String> sections, List<List<DialogItem>> items) {
        this.sections = sections;
        this.items = items;
    }

    //region Getters and setters
    public List<String> getSections() {
        return sections;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public List<List<DialogItem>> getItems() {
        return items;
    }

    public void setItems(List<List<DialogItem>> items) {
        this.items = items;
    }

    //endregion
}
