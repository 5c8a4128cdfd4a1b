/*
 * Builds FetchStarBookUsecase for the MyCollectBook bindings: get() pulls a Repository and a
 * Context and calls MyCollectBookModule.fetchStarBookUsecase, which returns new
 * FetchStarBookUsecase(repo, ct). This factory is separate from the MyBookCreateModule factory for
 * the same usecase type, so each module's bindings produce their own instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectBookModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final MyCollectBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyCollectBookModule_FetchStarBookUsecaseFactory(
    MyCollectBookModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {
    // Repository is read before Context, the order in which the module method takes them.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyCollectBookModule_FetchStarBookUsecaseFactory create(MyCollectBookModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MyCollectBookModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarBookUsecase fetchStarBookUsecase(MyCollectBookModule instance,
      Repository repo, Context ct) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.fetchStarBookUsecase(repo, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
