/*
 * Shared view contract: any implementing view can report an HTTP error message and switch a
 * loading state on or off.
 */
package com.belroren.modules;

public interface BaseView {

    void showHttpErrorMessage(String message);

    void showLoading(boolean animationFlag);

}
