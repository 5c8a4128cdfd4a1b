/*
 * Supplies PersonalHomeContract.Presenter instances by taking a FetchPersonalHomeUsecase from its
 * provider and handing it to PersonalHomeModule.provide. The constructor and create only store
 * references. Each get resolves the use case anew and calls the static provide, which turns a null
 * presenter into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchPersonalHomeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PersonalHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalHomeModule_ProvideFactory implements Factory<PersonalHomeContract.Presenter> {
  private final PersonalHomeModule module;

  private final Provider<FetchPersonalHomeUsecase> fetchPersonalHomeUsecaseProvider;

  public PersonalHomeModule_ProvideFactory(PersonalHomeModule module,
      Provider<FetchPersonalHomeUsecase> fetchPersonalHomeUsecaseProvider) {
    this.module = module;
    this.fetchPersonalHomeUsecaseProvider = fetchPersonalHomeUsecaseProvider;
  }

  @Override
  public PersonalHomeContract.Presenter get() {
    // Whether each presenter gets a fresh or a shared use case depends only on the provider given
    // to this factory.
    return provide(module, fetchPersonalHomeUsecaseProvider.get());
  }

  public static PersonalHomeModule_ProvideFactory create(PersonalHomeModule module,
      Provider<FetchPersonalHomeUsecase> fetchPersonalHomeUsecaseProvider) {
    return new PersonalHomeModule_ProvideFactory(module, fetchPersonalHomeUsecaseProvider);
  }

  public static PersonalHomeContract.Presenter provide(PersonalHomeModule instance,
      FetchPersonalHomeUsecase fetchPersonalHomeUsecase) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchPersonalHomeUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
