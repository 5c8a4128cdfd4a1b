/*
 * Sets AnswerResultPassActivity.presenter from a Provider of AnswerResultContract.Presenter.
 * injectMembers calls get once per injection and passes the result to the static injectPresenter.
 * That method assigns the field directly, so the field must stay non-private and visible from this
 * package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import com.pelnenex.tag_tree.mvp.contract.AnswerResultContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerResultPassActivity_MembersInjector
    implements MembersInjector<AnswerResultPassActivity> {
  private final Provider<AnswerResultContract.Presenter> presenterProvider;

  public AnswerResultPassActivity_MembersInjector(
      Provider<AnswerResultContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerResultPassActivity> create(
      Provider<AnswerResultContract.Presenter> presenterProvider) {
    return new AnswerResultPassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerResultPassActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerResultPassActivity instance,
      AnswerResultContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
