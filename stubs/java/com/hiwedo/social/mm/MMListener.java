/*
 * Stand-in for com.hiwedo.social.mm.MMListener (the maker's social library, WeChat part, which no
 * registry serves), written from the app's callers.
 */
package com.hiwedo.social.mm;

public interface MMListener {
    void onAuthComplete(MMToken token);
}
