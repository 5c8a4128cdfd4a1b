/*
 * Adapts DrawLabelModule.fetchLabelUsecase to Dagger's Factory interface. It stores the module
 * plus providers for Repository and Context. get() resolves both and then calls the static helper,
 * so every get() returns a newly built FetchLabelUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawLabelModule_FetchLabelUsecaseFactory implements Factory<FetchLabelUsecase> {
  private final DrawLabelModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawLabelModule_FetchLabelUsecaseFactory(
      DrawLabelModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLabelUsecase get() {
    // Arguments are resolved left to right: Repository first, then Context.
    return fetchLabelUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawLabelModule_FetchLabelUsecaseFactory create(
      DrawLabelModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DrawLabelModule_FetchLabelUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Usable without a Factory instance when the caller already has both dependencies. A null result
   * throws a NullPointerException with the message below.
   */
  public static FetchLabelUsecase fetchLabelUsecase(
      DrawLabelModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchLabelUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
