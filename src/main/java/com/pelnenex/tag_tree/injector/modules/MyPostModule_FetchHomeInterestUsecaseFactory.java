package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyPostUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds FetchMyPostUsecase objects by delegating to MyPostModule.fetchHomeInterestUsecase,
 * despite that method's name. Each get call pulls a repository and a context from their providers
 * and passes them to the static method. The static method calls the module and rejects a null
 * result. create wires a factory from the module and both providers.
 */
public final class MyPostModule_FetchHomeInterestUsecaseFactory
    implements Factory<FetchMyPostUsecase> {
  private final MyPostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyPostModule_FetchHomeInterestUsecaseFactory(
      MyPostModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyPostUsecase get() {
    // Providers are queried on every call, so a new use case is built each time.
    return fetchHomeInterestUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyPostModule_FetchHomeInterestUsecaseFactory create(
      MyPostModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyPostModule_FetchHomeInterestUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchMyPostUsecase fetchHomeInterestUsecase(
      MyPostModule instance, Repository repository, Context ct) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.fetchHomeInterestUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
