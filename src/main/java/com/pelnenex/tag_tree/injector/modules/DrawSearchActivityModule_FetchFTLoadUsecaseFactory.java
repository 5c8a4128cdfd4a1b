/*
 * Adapts DrawSearchActivityModule.fetchFTLoadUsecase to Dagger's Factory interface. It keeps the
 * module and providers for Repository and Context. get() resolves both and calls the static
 * method, which runs the module method and throws a NullPointerException with a fixed message on
 * null, so each get() yields a new FetchFTLoadUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_FetchFTLoadUsecaseFactory implements Factory<FetchFTLoadUsecase> {
  private final DrawSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawSearchActivityModule_FetchFTLoadUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFTLoadUsecase get() {
    // Both providers are asked on every call; nothing is cached between calls.
    return fetchFTLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawSearchActivityModule_FetchFTLoadUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DrawSearchActivityModule_FetchFTLoadUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Static so a caller holding both dependencies can build the usecase without a Factory instance.
   */
  public static FetchFTLoadUsecase fetchFTLoadUsecase(
      DrawSearchActivityModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchFTLoadUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
