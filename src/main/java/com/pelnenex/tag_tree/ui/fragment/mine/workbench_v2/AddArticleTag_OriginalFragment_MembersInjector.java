/*
 * Gives an AddArticleTag_OriginalFragment its presenter. create wraps a Provider in a new
 * injector, and injectMembers pulls one presenter from that Provider and passes it to
 * injectPresenter, which writes it straight into the fragment's presenter field.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddArticleTag_OriginalFragment_MembersInjector implements MembersInjector<AddArticleTag_OriginalFragment> {
  private final Provider<AddOriTagContract.Presenter> presenterProvider;

  public AddArticleTag_OriginalFragment_MembersInjector(
      Provider<AddOriTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddArticleTag_OriginalFragment> create(
      Provider<AddOriTagContract.Presenter> presenterProvider) {
    return new AddArticleTag_OriginalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddArticleTag_OriginalFragment instance) {
    // The Provider is asked again on every injection. Whether that returns a shared presenter or a
    // new one depends on how the Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddArticleTag_OriginalFragment instance,
      AddOriTagContract.Presenter presenter) {
    // This is a direct field write, so the presenter field must stay visible to this package.
    instance.presenter = presenter;
  }
}
