/*
 * Fills ResultFragment's injected fields from Dagger providers, in the order the search component
 * passes them: the presenter, then the video adapter.
 */
package com.belroren.modules.search.result;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ResultContract.Presenter> presenterProvider;
  private final Provider<VideoAdapter> adapterProvider;

  public ResultFragment_MembersInjector(
      Provider<ResultContract.Presenter> presenterProvider,
      Provider<VideoAdapter> adapterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<ResultContract.Presenter> presenterProvider,
      Provider<VideoAdapter> adapterProvider) {
    return new ResultFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectPresenter(
      ResultFragment instance, Provider<ResultContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      ResultFragment instance, Provider<VideoAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
