/*
 * Supplies FetchInsLikeUsecase instances. get asks the stored providers for a Repository and a
 * Context, and the static helper then calls InsDetailActivityModule.fetchInsLikeUsecase and checks
 * that the result is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchInsLikeUsecaseFactory implements Factory<FetchInsLikeUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchInsLikeUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsLikeUsecase get() {
    // The factory keeps no result between calls, so each get yields a new use case unless the
    // providers themselves return shared objects.
    return fetchInsLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static InsDetailActivityModule_FetchInsLikeUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchInsLikeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Takes resolved dependencies directly. checkNotNull turns a null from the module into a
   * NullPointerException with the given message.
   */
  public static FetchInsLikeUsecase fetchInsLikeUsecase(InsDetailActivityModule instance,
                                                        Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchInsLikeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
