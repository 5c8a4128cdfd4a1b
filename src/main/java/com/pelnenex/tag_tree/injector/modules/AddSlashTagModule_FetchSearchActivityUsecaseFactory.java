/*
 * Supplies FetchSlahRedTagSearchUsecase to Dagger through
 * AddSlashTagModule.fetchSearchActivityUsecase, and the class name follows that method name rather
 * than the type it returns. Each get() resolves a Repository and a Context and lets the
 * null-checked static helper call the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSlashTagModule_FetchSearchActivityUsecaseFactory implements Factory<FetchSlahRedTagSearchUsecase> {
  private final AddSlashTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddSlashTagModule_FetchSearchActivityUsecaseFactory(AddSlashTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Resolves both providers and constructs a fresh use case on every call. There is no stored
   * instance to reuse.
   */
  @Override
  public FetchSlahRedTagSearchUsecase get() {
    return fetchSearchActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddSlashTagModule_FetchSearchActivityUsecaseFactory create(
      AddSlashTagModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddSlashTagModule_FetchSearchActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static FetchSlahRedTagSearchUsecase fetchSearchActivityUsecase(AddSlashTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchSearchActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
