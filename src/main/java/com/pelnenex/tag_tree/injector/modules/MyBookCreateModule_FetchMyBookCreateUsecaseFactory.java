/*
 * Builds a FetchMyBookCreateUsecase whenever one is requested. It takes a Repository and a Context
 * from their providers and passes both to MyBookCreateModule.fetchMyBookCreateUsecase. The get()
 * method and the static helpers all end in that one module call, so any change to the module
 * method's signature must be mirrored here.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookCreateModule_FetchMyBookCreateUsecaseFactory implements Factory<FetchMyBookCreateUsecase> {
  private final MyBookCreateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyBookCreateModule_FetchMyBookCreateUsecaseFactory(
    MyBookCreateModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyBookCreateUsecase get() {
    // Both providers are queried on every call and nothing is cached here, so any reuse depends on
    // the providers given.
    return fetchMyBookCreateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyBookCreateModule_FetchMyBookCreateUsecaseFactory create(
      MyBookCreateModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyBookCreateModule_FetchMyBookCreateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMyBookCreateUsecase fetchMyBookCreateUsecase(MyBookCreateModule instance,
      Repository repository, Context ct) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchMyBookCreateUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
