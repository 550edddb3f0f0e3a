/*
 * Event carrying the Uri of a changed avatar, fixed once the event is constructed.
 */
package com.belroren.bus.events;

import android.net.Uri;

public class AvatarChangedEvent {
    private Uri avatar;

    public AvatarChangedEvent(Uri avatar) {
        this.avatar = avatar;
    }

    public Uri getAvatar() {
        return avatar;
    }
}
