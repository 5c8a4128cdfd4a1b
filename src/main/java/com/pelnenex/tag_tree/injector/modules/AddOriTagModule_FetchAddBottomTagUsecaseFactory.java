/*
 * Wraps AddOriTagModule.fetchAddBottomTagUsecase as a Factory. The module and the Repository and
 * Context providers are kept from construction. Each get() reads both providers and passes them to
 * the static helper, which calls the module method and throws if it returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_FetchAddBottomTagUsecaseFactory implements Factory<FetchAddBottomTagUsecase> {
  private final AddOriTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddOriTagModule_FetchAddBottomTagUsecaseFactory(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAddBottomTagUsecase get() {
    // Repository is read before Context on every call, matching the module method's parameters.
    return fetchAddBottomTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddOriTagModule_FetchAddBottomTagUsecaseFactory create(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddOriTagModule_FetchAddBottomTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAddBottomTagUsecase fetchAddBottomTagUsecase(AddOriTagModule instance,
      Repository repository, Context ct) {
    // A null from the module raises a NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(instance.fetchAddBottomTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
