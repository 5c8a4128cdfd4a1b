/*
 * Supplies FetchHomeFansUsecase by reading a Repository and a Context from providers and passing
 * them to MyFollowModule.fetchHomeFansUsecase, whose shown body returns a new
 * FetchHomeFansUsecase. Both get() and the static helper go through that one call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFollowModule_FetchHomeFansUsecaseFactory implements Factory<FetchHomeFansUsecase> {
  private final MyFollowModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyFollowModule_FetchHomeFansUsecaseFactory(
    MyFollowModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeFansUsecase get() {
    // Nothing is cached; each call queries both providers and asks the module for a fresh usecase.
    return fetchHomeFansUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyFollowModule_FetchHomeFansUsecaseFactory create(MyFollowModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MyFollowModule_FetchHomeFansUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeFansUsecase fetchHomeFansUsecase(MyFollowModule instance,
      Repository repository, Context ct) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchHomeFansUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
