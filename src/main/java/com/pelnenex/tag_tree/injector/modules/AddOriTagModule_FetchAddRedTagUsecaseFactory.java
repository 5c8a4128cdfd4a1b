/*
 * Wraps AddOriTagModule.fetchAddRedTagUsecase as a Factory. It stores the module and the
 * Repository and Context providers, and each get() reads both and delegates to the static helper.
 * The helper calls the module method and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddRedTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_FetchAddRedTagUsecaseFactory implements Factory<FetchAddRedTagUsecase> {
  private final AddOriTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddOriTagModule_FetchAddRedTagUsecaseFactory(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAddRedTagUsecase get() {
    // Both providers are read fresh on every call, Repository first and Context second.
    return fetchAddRedTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddOriTagModule_FetchAddRedTagUsecaseFactory create(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddOriTagModule_FetchAddRedTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAddRedTagUsecase fetchAddRedTagUsecase(AddOriTagModule instance,
      Repository repository, Context ct) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchAddRedTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
