/*
 * Builds the EditPersonalInfoContract.Presenter by pulling one FetchInfoUsecase and one
 * FetchEditInfoUsecase from their providers and handing them to EditPersonalInfoModule.provide.
 * get() keeps no result between calls, so each request repeats both provider lookups and the
 * module call. The static provide method is the shared end point that rejects a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchEditInfoUsecase;
import com.pelnenex.tag_tree.domain.FetchInfoUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditPersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalInfoModule_ProvideFactory implements Factory<EditPersonalInfoContract.Presenter> {
  private final EditPersonalInfoModule module;

  private final Provider<FetchInfoUsecase> fetchInfoUsecaseProvider;

  private final Provider<FetchEditInfoUsecase> fetchEditInfoUsecaseProvider;

  public EditPersonalInfoModule_ProvideFactory(EditPersonalInfoModule module,
      Provider<FetchInfoUsecase> fetchInfoUsecaseProvider,
      Provider<FetchEditInfoUsecase> fetchEditInfoUsecaseProvider) {
    this.module = module;
    this.fetchInfoUsecaseProvider = fetchInfoUsecaseProvider;
    this.fetchEditInfoUsecaseProvider = fetchEditInfoUsecaseProvider;
  }

  @Override
  public EditPersonalInfoContract.Presenter get() {
    // Lookups happen at call time rather than in the constructor, so storing the providers costs
    // nothing until a presenter is requested. The info use case is fetched before the edit-info
    // one.
    return provide(module, fetchInfoUsecaseProvider.get(), fetchEditInfoUsecaseProvider.get());
  }

  public static EditPersonalInfoModule_ProvideFactory create(EditPersonalInfoModule module,
      Provider<FetchInfoUsecase> fetchInfoUsecaseProvider,
      Provider<FetchEditInfoUsecase> fetchEditInfoUsecaseProvider) {
    return new EditPersonalInfoModule_ProvideFactory(module, fetchInfoUsecaseProvider, fetchEditInfoUsecaseProvider);
  }

  public static EditPersonalInfoContract.Presenter provide(EditPersonalInfoModule instance,
      FetchInfoUsecase fetchInfoUseCase, FetchEditInfoUsecase fetchEditInfoUseCase) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provide(fetchInfoUseCase, fetchEditInfoUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
