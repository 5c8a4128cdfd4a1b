/*
 * Sets CommentFragment's package-private @Inject presenter field from a Provider when Dagger
 * injects the fragment; injectPresenter can also assign a given presenter directly.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentFragmentContract.Presenter> presenterProvider;

  public CommentFragment_MembersInjector(Provider<CommentFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentFragmentContract.Presenter> presenterProvider) {
    return new CommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Each injection takes a new value from the provider, so the presenter's binding scope decides
    // whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommentFragment instance,
      CommentFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
