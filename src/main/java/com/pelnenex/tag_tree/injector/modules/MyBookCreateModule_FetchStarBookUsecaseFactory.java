/*
 * Delivers FetchStarBookUsecase objects from MyBookCreateModule, feeding it a Repository and a
 * Context taken from providers. MyCollectBookModule has its own factory for the same usecase type,
 * so each of the two modules builds its star usecases through its own module method.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookCreateModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final MyBookCreateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyBookCreateModule_FetchStarBookUsecaseFactory(
    MyBookCreateModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {
    // Each get() reads both providers and calls the module method again.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyBookCreateModule_FetchStarBookUsecaseFactory create(MyBookCreateModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MyBookCreateModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarBookUsecase fetchStarBookUsecase(MyBookCreateModule instance,
      Repository repository, Context ct) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.fetchStarBookUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
