/*
 * Builds a FetchHomeMessageUsecase on request through MsgFragment_v2Module. The factory stores the
 * module together with Repository and Context providers. Each get resolves both providers and
 * passes their values to the module method, then rejects a null result. The factory caches
 * nothing, so sharing of the dependencies depends only on the providers given to it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgFragment_v2Module_FetchHomeMessageUsecaseFactory implements Factory<FetchHomeMessageUsecase> {
  private final MsgFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MsgFragment_v2Module_FetchHomeMessageUsecaseFactory(
      MsgFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchHomeMessageUsecase get() {
    // The repository provider is asked first and the context provider second, on every call; a
    // null use case throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fetchHomeMessageUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgFragment_v2Module_FetchHomeMessageUsecaseFactory create(
      MsgFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MsgFragment_v2Module_FetchHomeMessageUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link MsgFragment_v2Module#fetchHomeMessageUsecase} */
  public static FetchHomeMessageUsecase fetchHomeMessageUsecase(
      MsgFragment_v2Module instance, Repository repository, Context context) {
    // For a caller that already holds the module and both dependencies; it applies the same null
    // check as get.
    return Preconditions.checkNotNull(
        instance.fetchHomeMessageUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
