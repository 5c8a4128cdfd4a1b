/*
 * Supplies FetchRegisterOneUsecase by fetching a Repository and a Context from the stored
 * providers and handing them to BindPhoneTwoModule.fetchRegisterOneUsecase. Instances come either
 * from get on a factory made by create or from the static fetchRegisterOneUsecase when the
 * arguments are already at hand. Either way the module's result is checked before it is returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneTwoModule_FetchRegisterOneUsecaseFactory implements Factory<FetchRegisterOneUsecase> {
  private final BindPhoneTwoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BindPhoneTwoModule_FetchRegisterOneUsecaseFactory(BindPhoneTwoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRegisterOneUsecase get() {
    // Each call triggers fresh Provider.get lookups, so any reuse of the repository or context
    // depends on how those providers are scoped.
    return fetchRegisterOneUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BindPhoneTwoModule_FetchRegisterOneUsecaseFactory create(
      BindPhoneTwoModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new BindPhoneTwoModule_FetchRegisterOneUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchRegisterOneUsecase fetchRegisterOneUsecase(BindPhoneTwoModule instance,
      Repository ry, Context ct) {
    // A null result stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.fetchRegisterOneUsecase(ry, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
