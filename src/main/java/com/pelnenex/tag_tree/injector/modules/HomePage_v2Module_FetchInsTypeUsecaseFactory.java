/*
 * Builds a FetchInsTypeUsecase from a Repository and a Context by calling
 * HomePage_v2Module.fetchInsTypeUsecase. get() resolves both inputs from providers each time, and
 * the static method performs the module call and null check for get() and any direct caller.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchInsTypeUsecaseFactory implements Factory<FetchInsTypeUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchInsTypeUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Argument evaluation is left to right, so the repository provider is asked before the context
   * provider.
   */
  @Override
  public FetchInsTypeUsecase get() {
    return fetchInsTypeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchInsTypeUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchInsTypeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static FetchInsTypeUsecase fetchInsTypeUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchInsTypeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
