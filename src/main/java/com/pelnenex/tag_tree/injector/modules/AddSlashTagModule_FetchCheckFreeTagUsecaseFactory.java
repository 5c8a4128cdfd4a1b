/*
 * Feeds Dagger a FetchCheckFreeTagUsecase by resolving a Repository and a Context and passing them
 * to AddSlashTagModule.fetchCheckFreeTagUsecase, which constructs a new use case on each call. The
 * static helper puts a null check around the module call, turning a null result into a
 * NullPointerException with the given message.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSlashTagModule_FetchCheckFreeTagUsecaseFactory implements Factory<FetchCheckFreeTagUsecase> {
  private final AddSlashTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddSlashTagModule_FetchCheckFreeTagUsecaseFactory(AddSlashTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Both providers are asked again on every call, repository first, so every get() returns a
   * distinct FetchCheckFreeTagUsecase.
   */
  @Override
  public FetchCheckFreeTagUsecase get() {
    return fetchCheckFreeTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddSlashTagModule_FetchCheckFreeTagUsecaseFactory create(AddSlashTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddSlashTagModule_FetchCheckFreeTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Lets a caller that already holds the arguments skip the providers, while still applying the
   * null check.
   */
  public static FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(AddSlashTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchCheckFreeTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
