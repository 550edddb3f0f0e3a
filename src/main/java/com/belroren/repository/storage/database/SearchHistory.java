package com.belroren.repository.storage.database;

// Hand-written in the form of greenDAO's generated code (no greenDAO generator runs in this build).
/**
 * Entity mapped to table "SEARCH_HISTORY".
 * A search keyword; the keyword itself is the primary key.
 */
public class SearchHistory {

    private String history;

    public SearchHistory(String history) {
        this.history = history;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
