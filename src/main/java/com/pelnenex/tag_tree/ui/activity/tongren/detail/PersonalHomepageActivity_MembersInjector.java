/*
 * Fills the presenter field of PersonalHomepageActivity from a Provider. injectMembers fetches a
 * presenter from the provider on each call and passes it to injectPresenter. injectPresenter
 * writes it straight into the field, so that field must stay non-private and visible within this
 * package.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.PersonalHomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomepageActivity_MembersInjector implements MembersInjector<PersonalHomepageActivity> {
  private final Provider<PersonalHomeContract.Presenter> presenterProvider;

  public PersonalHomepageActivity_MembersInjector(
      Provider<PersonalHomeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalHomepageActivity> create(
      Provider<PersonalHomeContract.Presenter> presenterProvider) {
    return new PersonalHomepageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalHomepageActivity instance) {
    // The provider is asked again on every call; whether callers share one presenter depends on
    // how that binding is scoped in the component.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonalHomepageActivity instance,
      PersonalHomeContract.Presenter presenter) {
    // Plain field assignment with no null check; whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }
}
