/*
 * Dagger members injector for CreateBookActivity: it keeps a presenter provider and, on
 * injectMembers, takes one presenter from it and writes it straight into the activity's
 * package-visible presenter field through the static injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.CreateBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreateBookActivity_MembersInjector implements MembersInjector<CreateBookActivity> {
  private final Provider<CreateBookContract.Presenter> presenterProvider;

  public CreateBookActivity_MembersInjector(Provider<CreateBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateBookActivity> create(Provider<CreateBookContract.Presenter> presenterProvider) {
    return new CreateBookActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateBookActivity instance) {
    // Each call fetches a presenter from the provider, so it is the provider's scope that decides
    // whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateBookActivity instance, CreateBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
