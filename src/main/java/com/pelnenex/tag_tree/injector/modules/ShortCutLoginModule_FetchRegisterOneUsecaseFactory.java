/*
 * Produces FetchRegisterOneUsecase objects: get resolves a Repository and a Context from the
 * stored providers and hands them to ShortCutLoginModule.fetchRegisterOneUsecase. The providers
 * are kept rather than their values, so dependency lookup happens on each get, not at
 * construction. Callers may build the factory with create or the constructor, or call the static
 * fetchRegisterOneUsecase directly with resolved arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortCutLoginModule_FetchRegisterOneUsecaseFactory implements Factory<FetchRegisterOneUsecase> {
  private final ShortCutLoginModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ShortCutLoginModule_FetchRegisterOneUsecaseFactory(
      ShortCutLoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRegisterOneUsecase get() {
    return fetchRegisterOneUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ShortCutLoginModule_FetchRegisterOneUsecaseFactory create(
      ShortCutLoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ShortCutLoginModule_FetchRegisterOneUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchRegisterOneUsecase fetchRegisterOneUsecase(
      ShortCutLoginModule instance, Repository repository, Context ct) {
    // The module method's result is checked here, and null ends in NullPointerException instead of
    // an empty injection.
    return Preconditions.checkNotNull(
        instance.fetchRegisterOneUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
