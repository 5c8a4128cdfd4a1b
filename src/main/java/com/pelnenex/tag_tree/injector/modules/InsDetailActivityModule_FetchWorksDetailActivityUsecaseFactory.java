/*
 * Yields a FetchInsDetailUsecase by way of the module method fetchWorksDetailActivityUsecase. The
 * class name and the static helper follow that method name, not the returned type. Each get
 * resolves the Repository and Context providers and delegates through the helper.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchWorksDetailActivityUsecaseFactory implements Factory<FetchInsDetailUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchWorksDetailActivityUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsDetailUsecase get() {
    // Both providers are consulted on each call, and the result is not stored, so repeated calls
    // produce separate use cases.
    return fetchWorksDetailActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static InsDetailActivityModule_FetchWorksDetailActivityUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchWorksDetailActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Calls the module's fetchWorksDetailActivityUsecase, which returns FetchInsDetailUsecase, and
   * rejects a null return with NullPointerException.
   */
  public static FetchInsDetailUsecase fetchWorksDetailActivityUsecase(InsDetailActivityModule instance,
                                                                      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchWorksDetailActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
