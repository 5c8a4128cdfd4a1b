/*
 * Produces FetchUserLoginUsecase objects for the graph by resolving a Repository and a Context on
 * each get and passing them to ShortCutLoginModule.proivdeFetchUserLoginUsecase. No result is
 * cached and the module method calls new, so every get yields a distinct use case. The static
 * proivdeFetchUserLoginUsecase mirrors the module method's name and adds a null check around it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortCutLoginModule_ProivdeFetchUserLoginUsecaseFactory implements Factory<FetchUserLoginUsecase> {
  private final ShortCutLoginModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ShortCutLoginModule_ProivdeFetchUserLoginUsecaseFactory(
      ShortCutLoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUserLoginUsecase get() {
    return proivdeFetchUserLoginUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ShortCutLoginModule_ProivdeFetchUserLoginUsecaseFactory create(
      ShortCutLoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ShortCutLoginModule_ProivdeFetchUserLoginUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchUserLoginUsecase proivdeFetchUserLoginUsecase(
      ShortCutLoginModule instance, Repository repository, Context ct) {
    // Because the binding is not @Nullable, a null from the module raises NullPointerException
    // with the message that follows.
    return Preconditions.checkNotNull(
        instance.proivdeFetchUserLoginUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
