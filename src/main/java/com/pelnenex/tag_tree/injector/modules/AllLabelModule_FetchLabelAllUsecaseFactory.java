/*
 * Adapts AllLabelModule.fetchLabelAllUsecase to Dagger's Factory interface. get pulls a Repository
 * and then a Context from the stored providers, lets the module construct a FetchLabelAllUsecase,
 * and rejects a null result. No instance is cached, so repeated calls construct repeated usecases.
 * create builds the factory without touching the providers, and the static proxy makes the same
 * call for code that holds the module and both values.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllLabelModule_FetchLabelAllUsecaseFactory implements Factory<FetchLabelAllUsecase> {
  private final AllLabelModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AllLabelModule_FetchLabelAllUsecaseFactory(AllLabelModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLabelAllUsecase get() {
    // A null usecase makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.fetchLabelAllUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllLabelModule_FetchLabelAllUsecaseFactory create(AllLabelModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AllLabelModule_FetchLabelAllUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link AllLabelModule#fetchLabelAllUsecase(Repository, Context)}. */
  public static FetchLabelAllUsecase fetchLabelAllUsecase(
      AllLabelModule instance, Repository reporitory, Context ct) {
    return Preconditions.checkNotNull(instance.fetchLabelAllUsecase(reporitory, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
