/*
 * Builds DialogPresenter instances on demand: each get() constructs a new presenter with its
 * no-argument constructor and then fills its view field through the supplied members injector.
 */
package com.belroren.modules.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogPresenter_Factory implements Factory<DialogPresenter> {
  private final MembersInjector<DialogPresenter> dialogPresenterMembersInjector;

  public DialogPresenter_Factory(MembersInjector<DialogPresenter> dialogPresenterMembersInjector) {
    assert dialogPresenterMembersInjector != null;
    this.dialogPresenterMembersInjector = dialogPresenterMembersInjector;
  }

  @Override
  public DialogPresenter get() {
    // Returns a fresh presenter on every call; whether it is shared depends on the component's
    // scope for this binding.
    return MembersInjectors.injectMembers(dialogPresenterMembersInjector, new DialogPresenter());
  }

  public static Factory<DialogPresenter> create(
      MembersInjector<DialogPresenter> dialogPresenterMembersInjector) {
    return new DialogPresenter_Factory(dialogPresenterMembersInjector);
  }
}
