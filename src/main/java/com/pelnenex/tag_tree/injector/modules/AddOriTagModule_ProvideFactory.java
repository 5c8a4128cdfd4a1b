/*
 * Builds the AddOriTagContract.Presenter for Dagger from an AddOriTagModule and six use-case
 * providers. Each get() resolves every provider once, in constructor order, and passes the six use
 * cases to the module's provide method through the static provide helper. That helper rejects a
 * null presenter with a NullPointerException. Because the use cases come from providers rather
 * than fixed instances, each presenter gets whatever those providers return at that moment,
 * including any new use case objects they build.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddRedTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_ProvideFactory implements Factory<AddOriTagContract.Presenter> {
  private final AddOriTagModule module;

  /**
   * Named for the module's fetchAddTagUsecase method but typed FetchAddTopTagUsecase. The type,
   * not the name, decides which binding Dagger wires in.
   */
  private final Provider<FetchAddTopTagUsecase> fetchAddTagUsecaseProvider;

  private final Provider<FetchAddBottomTagUsecase> fetchAddBottomTagUsecaseProvider;

  private final Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider;

  private final Provider<FetchAddRedTagUsecase> fetchAddRedTagUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  /**
   * All six providers are kept unresolved, so constructing the factory fetches no use case.
   * Resolution happens only in get().
   */
  public AddOriTagModule_ProvideFactory(AddOriTagModule module,
      Provider<FetchAddTopTagUsecase> fetchAddTagUsecaseProvider,
      Provider<FetchAddBottomTagUsecase> fetchAddBottomTagUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchAddRedTagUsecase> fetchAddRedTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchAddTagUsecaseProvider = fetchAddTagUsecaseProvider;
    this.fetchAddBottomTagUsecaseProvider = fetchAddBottomTagUsecaseProvider;
    this.fetchCheckFreeTagUsecaseProvider = fetchCheckFreeTagUsecaseProvider;
    this.fetchAddRedTagUsecaseProvider = fetchAddRedTagUsecaseProvider;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public AddOriTagContract.Presenter get() {
    // Arguments are evaluated left to right, so the six providers run in the order top, bottom,
    // check-free, red, create-article and draft detail before the module is called. If any
    // provider throws, the remaining ones are skipped and no presenter is built.
    return provide(module, fetchAddTagUsecaseProvider.get(), fetchAddBottomTagUsecaseProvider.get(), fetchCheckFreeTagUsecaseProvider.get(), fetchAddRedTagUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static AddOriTagModule_ProvideFactory create(AddOriTagModule module,
      Provider<FetchAddTopTagUsecase> fetchAddTagUsecaseProvider,
      Provider<FetchAddBottomTagUsecase> fetchAddBottomTagUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchAddRedTagUsecase> fetchAddRedTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new AddOriTagModule_ProvideFactory(module, fetchAddTagUsecaseProvider, fetchAddBottomTagUsecaseProvider, fetchCheckFreeTagUsecaseProvider, fetchAddRedTagUsecaseProvider, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  /**
   * The six parameter types are all distinct, so passing them in a different order would not
   * compile. The module's provide method receives them in exactly this order.
   */
  public static AddOriTagContract.Presenter provide(AddOriTagModule module,
      FetchAddTopTagUsecase fetchAddTagUsecase, FetchAddBottomTagUsecase fetchAddBottomTagUsecase,
      FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
      FetchAddRedTagUsecase fetchAddRedTagUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
    return Preconditions.checkNotNull(
        module.provide(fetchAddTagUsecase, fetchAddBottomTagUsecase, fetchCheckFreeTagUsecase, fetchAddRedTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
