/*
 * Integer ids for bindable data-binding properties and layout variables, numbered from 0 upward in
 * sorted name order. Binding code compares reported property changes against these ids, so each id
 * must stay unique within this class.
 */
package com.belroren;

public class BR {
    /**
     * Id 0 is the data binding library's wildcard: reporting a change with it refreshes every
     * bound property at once instead of a single one.
     */
    public static final int _all = 0;

    public static final int actionHandler = 1;

    public static final int avatar_url = 2;

    public static final int book = 3;

    public static final int checkEnabled = 4;

    public static final int checksum = 5;

    public static final int comment = 6;

    public static final int controlIconResId = 7;

    public static final int controlTextResId = 8;

    public static final int controlVisible = 9;

    public static final int controller = 10;

    public static final int course = 11;

    public static final int downloadButtonIcon = 12;

    public static final int downloadPerSize = 13;

    public static final int downloadVO = 14;

    public static final int empty_hint = 15;

    public static final int enabled = 16;

    public static final int follow = 17;

    public static final int hint = 18;

    public static final int item = 19;

    public static final int keyword = 20;

    public static final int message = 21;

    public static final int progress = 22;

    public static final int statusText = 23;

    public static final int teacher = 24;

    public static final int url = 25;

    public static final int user = 26;

    public static final int version = 27;

    public static final int video = 28;

    public static final int vip_price = 29;

    public static final int vo = 30;
}
