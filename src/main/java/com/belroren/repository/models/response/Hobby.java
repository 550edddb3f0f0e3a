/*
 * A hobby option: a numeric id and a display name.
 */
package com.belroren.repository.models.response;

public class Hobby {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
