/*
 * Supplies FetchMyCollectBookUsecase instances. It reads a Repository and a Context from providers
 * and passes them to MyCollectBookModule.fetchMyCollectBookUsecase, which constructs a new usecase
 * from them. get() and the static helper share that one call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectBookModule_FetchMyCollectBookUsecaseFactory implements Factory<FetchMyCollectBookUsecase> {
  private final MyCollectBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyCollectBookModule_FetchMyCollectBookUsecaseFactory(
    MyCollectBookModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyCollectBookUsecase get() {
    // The providers are consulted on every call, so whether the repository and context are shared
    // depends on how they are provided, not on this factory.
    return fetchMyCollectBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyCollectBookModule_FetchMyCollectBookUsecaseFactory create(
      MyCollectBookModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyCollectBookModule_FetchMyCollectBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMyCollectBookUsecase fetchMyCollectBookUsecase(MyCollectBookModule instance,
      Repository repo, Context ct) {
    // The module method shown always returns a new object, so this null check only comes into play
    // if that body changes.
    return Preconditions.checkNotNull(instance.fetchMyCollectBookUsecase(repo, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
