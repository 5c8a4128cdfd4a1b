/*
 * Produces a FetchHomeBookCreateUsecase through HomePage_v2Module.fetchMyCreateLoadUsecase,
 * supplying a Repository and a Context resolved from providers. get() does the lookups, and the
 * static method makes the module call and rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory and module method carry the MyCreateLoad name, while the value produced is typed
 * FetchHomeBookCreateUsecase.
 */
public final class HomePage_v2Module_FetchMyCreateLoadUsecaseFactory implements Factory<FetchHomeBookCreateUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchMyCreateLoadUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Queries the repository provider, then the context provider, each time it is called.
   */
  @Override
  public FetchHomeBookCreateUsecase get() {
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchMyCreateLoadUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null.
   */
  public static FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchMyCreateLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
