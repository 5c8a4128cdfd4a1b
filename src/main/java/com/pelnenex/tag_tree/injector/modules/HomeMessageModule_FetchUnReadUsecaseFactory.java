/*
 * Builds FetchUnReadUsecase objects on demand by calling HomeMessageModule.fetchUnReadUsecase. The
 * Repository and Context come from providers captured at construction. Separating the static
 * helper from get() lets the same creation path run with explicit arguments. create is a static
 * shortcut to the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMessageModule_FetchUnReadUsecaseFactory implements Factory<FetchUnReadUsecase> {
  private final HomeMessageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeMessageModule_FetchUnReadUsecaseFactory(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUnReadUsecase get() {
    // Each get() resolves the Repository and then the Context before delegating, so every call
    // yields the module's fresh result.
    return fetchUnReadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeMessageModule_FetchUnReadUsecaseFactory create(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeMessageModule_FetchUnReadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchUnReadUsecase fetchUnReadUsecase(HomeMessageModule instance,
      Repository reuPository, Context ct) {
    // Preconditions.checkNotNull stops a null use case from the module with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.fetchUnReadUsecase(reuPository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
