/*
 * Supplies FetchHomeInterestUsecase instances by taking a repository and a context from their
 * providers and passing both to OtherInterestModule.fetchHomeInterestUsecase. Construction only
 * stores references. Each get resolves both values again and calls the static method, which turns
 * a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherInterestModule_FetchHomeInterestUsecaseFactory implements Factory<FetchHomeInterestUsecase> {
  private final OtherInterestModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public OtherInterestModule_FetchHomeInterestUsecaseFactory(OtherInterestModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchHomeInterestUsecase get() {
    // The repository is requested before the context, so if the repository provider throws, the
    // context provider is never called.
    return fetchHomeInterestUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static OtherInterestModule_FetchHomeInterestUsecaseFactory create(
      OtherInterestModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new OtherInterestModule_FetchHomeInterestUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the repository and the context.
   */
  public static FetchHomeInterestUsecase fetchHomeInterestUsecase(OtherInterestModule instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchHomeInterestUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
