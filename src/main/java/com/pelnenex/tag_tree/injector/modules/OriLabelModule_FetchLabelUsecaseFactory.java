/*
 * Supplies FetchLabelUsecase to Dagger by calling OriLabelModule.fetchLabelUsecase. The factory
 * keeps the module plus Providers for Repository and Context. Each get() resolves both Providers
 * and passes them through the static fetchLabelUsecase method, which throws a NullPointerException
 * if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriLabelModule_FetchLabelUsecaseFactory implements Factory<FetchLabelUsecase> {
  private final OriLabelModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriLabelModule_FetchLabelUsecaseFactory(OriLabelModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLabelUsecase get() {
    // The Repository is obtained before the Context because Java evaluates arguments left to
    // right. Nothing is cached between calls.
    return fetchLabelUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriLabelModule_FetchLabelUsecaseFactory create(OriLabelModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new OriLabelModule_FetchLabelUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Can be used directly when a Repository and a Context are already at hand, skipping the
   * Providers.
   */
  public static FetchLabelUsecase fetchLabelUsecase(OriLabelModule instance, Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(instance.fetchLabelUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
