/*
 * A teacher with a message count; id is stored without a getter.
 */
package com.belroren.repository.models.response;

public class Message {
    private long id;
    private Teacher teacher;
    private int message_count;

    public Teacher getTeacher() {
        return teacher;
    }

    public int getMessage_count() {
        return message_count;
    }
}
