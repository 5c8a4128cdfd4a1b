/*
 * Builds the ShowRoomContract.Presenter by combining three use cases (has, all and update), each
 * taken from its own provider, and passing them to ShowRoomModule.provide. The constructor and
 * create only store the module and the providers. get resolves all three every time it runs, so
 * the factory holds no presenter of its own. The static provide helper enforces a non-null result
 * from the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRoomAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomHasUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.ShowRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowRoomModule_ProvideFactory implements Factory<ShowRoomContract.Presenter> {
  private final ShowRoomModule module;

  private final Provider<FetchRoomHasUsecase> fetchRoomHasUsecaseProvider;

  private final Provider<FetchRoomAllUsecase> fetchRoomAllUsecaseProvider;

  private final Provider<FetchRoomUpdateUsecase> fetchRoomUpdateUsecaseProvider;

  public ShowRoomModule_ProvideFactory(ShowRoomModule module,
      Provider<FetchRoomHasUsecase> fetchRoomHasUsecaseProvider,
      Provider<FetchRoomAllUsecase> fetchRoomAllUsecaseProvider,
      Provider<FetchRoomUpdateUsecase> fetchRoomUpdateUsecaseProvider) {
    this.module = module;
    this.fetchRoomHasUsecaseProvider = fetchRoomHasUsecaseProvider;
    this.fetchRoomAllUsecaseProvider = fetchRoomAllUsecaseProvider;
    this.fetchRoomUpdateUsecaseProvider = fetchRoomUpdateUsecaseProvider;
  }

  @Override
  public ShowRoomContract.Presenter get() {
    // Providers are called in argument order: has, then all, then update. A failure in any of them
    // aborts the call before the module is reached.
    return provide(module, fetchRoomHasUsecaseProvider.get(), fetchRoomAllUsecaseProvider.get(), fetchRoomUpdateUsecaseProvider.get());
  }

  public static ShowRoomModule_ProvideFactory create(ShowRoomModule module,
      Provider<FetchRoomHasUsecase> fetchRoomHasUsecaseProvider,
      Provider<FetchRoomAllUsecase> fetchRoomAllUsecaseProvider,
      Provider<FetchRoomUpdateUsecase> fetchRoomUpdateUsecaseProvider) {
    return new ShowRoomModule_ProvideFactory(module, fetchRoomHasUsecaseProvider, fetchRoomAllUsecaseProvider, fetchRoomUpdateUsecaseProvider);
  }

  public static ShowRoomContract.Presenter provide(ShowRoomModule instance,
      FetchRoomHasUsecase fetchRoomHasUsecase, FetchRoomAllUsecase fetchRoomAllUsecase,
      FetchRoomUpdateUsecase fetchRoomUpdateUsecase) {
    // A null from the module's provide method is turned into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provide(fetchRoomHasUsecase, fetchRoomAllUsecase, fetchRoomUpdateUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
