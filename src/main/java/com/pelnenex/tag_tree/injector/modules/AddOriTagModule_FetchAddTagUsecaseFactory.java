/*
 * Supplies FetchAddTopTagUsecase objects to Dagger. The factory keeps an AddOriTagModule and
 * providers for Repository and Context, and each get() resolves both and hands them to the
 * module's fetchAddTagUsecase method. If the module returns null, a NullPointerException is thrown
 * instead of passing null on.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_FetchAddTagUsecaseFactory implements Factory<FetchAddTopTagUsecase> {
  private final AddOriTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddOriTagModule_FetchAddTagUsecaseFactory(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Nothing is cached. Every call asks both providers again, repository first and then context,
   * and calls the module again.
   */
  @Override
  public FetchAddTopTagUsecase get() {
    return fetchAddTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddOriTagModule_FetchAddTagUsecaseFactory create(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddOriTagModule_FetchAddTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static so that a caller already holding a Repository and a Context can run the same
   * null-checked module call without providers.
   */
  public static FetchAddTopTagUsecase fetchAddTagUsecase(AddOriTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchAddTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
