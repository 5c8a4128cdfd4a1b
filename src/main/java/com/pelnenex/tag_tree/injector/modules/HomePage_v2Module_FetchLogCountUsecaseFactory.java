/*
 * Creates a FetchLogCountUsecase through HomePage_v2Module.fetchLogCountUsecase, feeding it a
 * Repository and a Context taken from providers. get() handles the provider lookups, and the
 * static method does the module call plus a null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchLogCountUsecaseFactory implements Factory<FetchLogCountUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Read on each get(); the context is never stored by this class, only the provider that supplies
   * it.
   */
  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchLogCountUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Every call resolves fresh inputs from the providers and invokes the module again.
   */
  @Override
  public FetchLogCountUsecase get() {
    return fetchLogCountUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchLogCountUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchLogCountUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException with the message below, not as a
   * null return.
   */
  public static FetchLogCountUsecase fetchLogCountUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchLogCountUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
