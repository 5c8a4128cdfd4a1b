/*
 * Returns a FetchEditInfoUsecase on each get(). It pulls a Repository and a Context from its
 * providers and hands them to EditPersonalInfoModule.fetchEditInfoUsecase. The static create and
 * fetchEditInfoUsecase methods give the same construction and the same null-checked call for
 * callers holding the pieces directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchEditInfoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalInfoModule_FetchEditInfoUsecaseFactory implements Factory<FetchEditInfoUsecase> {
  private final EditPersonalInfoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditPersonalInfoModule_FetchEditInfoUsecaseFactory(EditPersonalInfoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchEditInfoUsecase get() {
    // Each call re-asks the Repository provider and then the Context provider, so nothing from an
    // earlier call is reused.
    return fetchEditInfoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditPersonalInfoModule_FetchEditInfoUsecaseFactory create(
      EditPersonalInfoModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new EditPersonalInfoModule_FetchEditInfoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchEditInfoUsecase fetchEditInfoUsecase(EditPersonalInfoModule instance,
      Repository repository, Context ct) {
    // A null from the module method becomes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(instance.fetchEditInfoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
