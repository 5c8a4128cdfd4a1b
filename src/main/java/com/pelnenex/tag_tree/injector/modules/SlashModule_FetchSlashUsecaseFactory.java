/*
 * Supplies a FetchSlashUsecase by asking the Repository and Context providers on every get and
 * passing the results, with the stored SlashModule, to fetchSlashUsecase. create builds the same
 * factory as the constructor, and the static helper can be used on its own with ready objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSlashUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlashModule_FetchSlashUsecaseFactory implements Factory<FetchSlashUsecase> {
  private final SlashModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SlashModule_FetchSlashUsecaseFactory(SlashModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSlashUsecase get() {
    return fetchSlashUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SlashModule_FetchSlashUsecaseFactory create(SlashModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new SlashModule_FetchSlashUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchSlashUsecase fetchSlashUsecase(SlashModule instance, Repository repository,
      Context ct) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(
        instance.fetchSlashUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
