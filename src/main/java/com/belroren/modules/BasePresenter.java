/*
 * Minimal presenter contract with one start hook; SignInPresenter implements it with an empty
 * body.
 */
package com.belroren.modules;

public interface BasePresenter {

    void start();

}
