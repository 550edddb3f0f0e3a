/*
 * Stand-in for com.tencent.tauth.IUiListener (the QQ SDK, which no registry serves), written from
 * the app's callers.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);
}
