/*
 * Fills DialogActivity's injected fields: the base class presenter, the adapter, and this class's
 * own presenter field. The same presenter provider feeds both presenter fields, but through
 * separate get() calls.
 */
package com.belroren.modules.dialog;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<DialogContract.Presenter> presenterProvider;

  private final Provider<DialogAdapter> adapterProvider;

  public DialogActivity_MembersInjector(
      Provider<DialogContract.Presenter> presenterProvider,
      Provider<DialogAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DialogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base field and the local presenter field are only the same object if the binding returns
    // one instance per component.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DialogActivity> create(
      Provider<DialogContract.Presenter> presenterProvider,
      Provider<DialogAdapter> adapterProvider) {
    return new DialogActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Sets only the adapter field, for callers that inject members one at a time.
   */
  public static void injectAdapter(DialogActivity instance, Provider<DialogAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only this class's presenter field; the base class field is left unchanged.
   */
  public static void injectPresenter(
      DialogActivity instance,
      Provider<DialogContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
