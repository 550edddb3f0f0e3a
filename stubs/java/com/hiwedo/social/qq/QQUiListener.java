/*
 * Stand-in for com.hiwedo.social.qq.QQUiListener (the maker's social library, QQ part, which no
 * registry serves), written from the app's callers: a QQ login listener that overrides
 * onComplete(Object).
 */
package com.hiwedo.social.qq;

import com.tencent.tauth.IUiListener;

public abstract class QQUiListener implements IUiListener {
}
