/*
 * Supplies FetchBindPhoneUsecase by reading a Repository and a Context from their providers and
 * delegating to BindPhoneTwoModule.fetchBindPhoneUsecase. The module and both providers are fixed
 * at construction, and get works from those fields. The static create and fetchBindPhoneUsecase
 * let callers build the factory or call the module with arguments they already hold.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBindPhoneUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneTwoModule_FetchBindPhoneUsecaseFactory implements Factory<FetchBindPhoneUsecase> {
  private final BindPhoneTwoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BindPhoneTwoModule_FetchBindPhoneUsecaseFactory(BindPhoneTwoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBindPhoneUsecase get() {
    // Both providers are asked again each time, so this factory caches nothing itself.
    return fetchBindPhoneUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BindPhoneTwoModule_FetchBindPhoneUsecaseFactory create(
      BindPhoneTwoModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new BindPhoneTwoModule_FetchBindPhoneUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBindPhoneUsecase fetchBindPhoneUsecase(BindPhoneTwoModule instance,
      Repository ry, Context ct) {
    // If the module returns a null usecase, this throws a NullPointerException.
    return Preconditions.checkNotNull(instance.fetchBindPhoneUsecase(ry, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
