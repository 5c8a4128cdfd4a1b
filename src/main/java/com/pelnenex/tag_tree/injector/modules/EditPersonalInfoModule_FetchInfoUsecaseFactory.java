/*
 * Supplies a FetchInfoUsecase by resolving a Repository and a Context from their providers and
 * passing both to EditPersonalInfoModule.fetchInfoUsecase on each get(). The static create and
 * fetchInfoUsecase methods let a caller either build the factory or call the module method
 * directly, and both paths share the same null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInfoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalInfoModule_FetchInfoUsecaseFactory implements Factory<FetchInfoUsecase> {
  private final EditPersonalInfoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditPersonalInfoModule_FetchInfoUsecaseFactory(EditPersonalInfoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInfoUsecase get() {
    // The repository is fetched before the context because Java evaluates arguments left to right.
    // Nothing is cached, so every call asks both providers again.
    return fetchInfoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditPersonalInfoModule_FetchInfoUsecaseFactory create(
      EditPersonalInfoModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new EditPersonalInfoModule_FetchInfoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchInfoUsecase fetchInfoUsecase(EditPersonalInfoModule instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchInfoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
