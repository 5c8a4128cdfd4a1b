/*
 * Assembles the UpdateChapterContract.Presenter from four use cases, taking each from its provider
 * and passing them in a fixed order to UpdateChapterModule.provide. The constructor and create
 * only store the module and providers, so nothing is resolved until get() runs. The static provide
 * helper forwards the call and throws when the module returns null, so a null presenter never
 * leaves this class.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLoadChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadNoPageChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchSortChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.UpdateChapterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateChapterModule_ProvideFactory implements Factory<UpdateChapterContract.Presenter> {
  private final UpdateChapterModule module;

  /**
   * Supplies FetchLoadChapterUsecase, which becomes the first argument of the module's provide
   * method.
   */
  private final Provider<FetchLoadChapterUsecase> fetchApplyUsecaseProvider;

  /**
   * Supplies FetchWorksDetailActivityUsecase, the second argument of provide.
   */
  private final Provider<FetchWorksDetailActivityUsecase> fetchDarftDetail_v2UsecaseProvider;

  private final Provider<FetchSortChapterUsecase> fetchSortChapterUsecaseProvider;

  private final Provider<FetchLoadNoPageChapterUsecase> fetchLoadNoPageChapterUsecaseProvider;

  public UpdateChapterModule_ProvideFactory(UpdateChapterModule module,
      Provider<FetchLoadChapterUsecase> fetchApplyUsecaseProvider,
      Provider<FetchWorksDetailActivityUsecase> fetchDarftDetail_v2UsecaseProvider,
      Provider<FetchSortChapterUsecase> fetchSortChapterUsecaseProvider,
      Provider<FetchLoadNoPageChapterUsecase> fetchLoadNoPageChapterUsecaseProvider) {
    this.module = module;
    this.fetchApplyUsecaseProvider = fetchApplyUsecaseProvider;
    this.fetchDarftDetail_v2UsecaseProvider = fetchDarftDetail_v2UsecaseProvider;
    this.fetchSortChapterUsecaseProvider = fetchSortChapterUsecaseProvider;
    this.fetchLoadNoPageChapterUsecaseProvider = fetchLoadNoPageChapterUsecaseProvider;
  }

  @Override
  public UpdateChapterContract.Presenter get() {
    // Arguments are evaluated left to right, so the four providers are queried in field order; if
    // one throws, the later ones are never asked and no presenter is built.
    return provide(module, fetchApplyUsecaseProvider.get(), fetchDarftDetail_v2UsecaseProvider.get(), fetchSortChapterUsecaseProvider.get(), fetchLoadNoPageChapterUsecaseProvider.get());
  }

  public static UpdateChapterModule_ProvideFactory create(UpdateChapterModule module,
      Provider<FetchLoadChapterUsecase> fetchApplyUsecaseProvider,
      Provider<FetchWorksDetailActivityUsecase> fetchDarftDetail_v2UsecaseProvider,
      Provider<FetchSortChapterUsecase> fetchSortChapterUsecaseProvider,
      Provider<FetchLoadNoPageChapterUsecase> fetchLoadNoPageChapterUsecaseProvider) {
    return new UpdateChapterModule_ProvideFactory(module, fetchApplyUsecaseProvider, fetchDarftDetail_v2UsecaseProvider, fetchSortChapterUsecaseProvider, fetchLoadNoPageChapterUsecaseProvider);
  }

  public static UpdateChapterContract.Presenter provide(UpdateChapterModule instance,
      FetchLoadChapterUsecase fetchApplyUsecase,
      FetchWorksDetailActivityUsecase fetchDarftDetail_v2Usecase,
      FetchSortChapterUsecase fetchSortChapterUsecase,
      FetchLoadNoPageChapterUsecase fetchLoadNoPageChapterUsecase) {
    // The four use cases must reach the module in this same order, matching the parameter list of
    // UpdateChapterModule.provide; a null result raises NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchApplyUsecase, fetchDarftDetail_v2Usecase, fetchSortChapterUsecase, fetchLoadNoPageChapterUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
