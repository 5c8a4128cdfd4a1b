/*
 * Yields FetchPrivateReadUsecase instances for the graph. get() pulls a Repository and a Context
 * from the stored providers. It then delegates to HomeMessageModule.fetchPrivateReadUsecase
 * through the static helper, which also enforces a non-null result. create builds the factory from
 * the same three inputs the constructor takes.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMessageModule_FetchPrivateReadUsecaseFactory implements Factory<FetchPrivateReadUsecase> {
  private final HomeMessageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeMessageModule_FetchPrivateReadUsecaseFactory(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPrivateReadUsecase get() {
    // Both providers are resolved per call, so this factory holds no instance between calls and
    // any sharing depends on upstream scoping.
    return fetchPrivateReadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeMessageModule_FetchPrivateReadUsecaseFactory create(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeMessageModule_FetchPrivateReadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPrivateReadUsecase fetchPrivateReadUsecase(HomeMessageModule instance,
      Repository reuPository, Context ct) {
    // Throws a NullPointerException with this message if the module hands back null instead of a
    // use case.
    return Preconditions.checkNotNull(
        instance.fetchPrivateReadUsecase(reuPository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
