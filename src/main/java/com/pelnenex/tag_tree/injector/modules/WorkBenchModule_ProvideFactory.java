/*
 * Supplies the WorkBenchContract.Presenter by pulling FetchDarftUsecase and
 * FetchMineFragmentUsecase from their providers and passing them to WorkBenchModule.provide, which
 * wraps them in a WorkBenchPresenter. Construction only stores references. The use cases are
 * resolved again on each get(), so each presenter receives whatever those providers return at that
 * moment.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_ProvideFactory implements Factory<WorkBenchContract.Presenter> {
  private final WorkBenchModule module;

  private final Provider<FetchDarftUsecase> fetchDarftUsecaseProvider;

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  public WorkBenchModule_ProvideFactory(WorkBenchModule module,
      Provider<FetchDarftUsecase> fetchDarftUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    this.module = module;
    this.fetchDarftUsecaseProvider = fetchDarftUsecaseProvider;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  @Override
  public WorkBenchContract.Presenter get() {
    // FetchDarftUsecase is fetched first; if its provider throws, the FetchMineFragmentUsecase
    // provider is never asked.
    return provide(module, fetchDarftUsecaseProvider.get(), fetchMineFragmentUsecaseProvider.get());
  }

  public static WorkBenchModule_ProvideFactory create(WorkBenchModule module,
      Provider<FetchDarftUsecase> fetchDarftUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    // Only wraps the providers; call get() to obtain a presenter.
    return new WorkBenchModule_ProvideFactory(module, fetchDarftUsecaseProvider, fetchMineFragmentUsecaseProvider);
  }

  public static WorkBenchContract.Presenter provide(WorkBenchModule instance,
      FetchDarftUsecase fetchDarftUsecase, FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // Argument order follows WorkBenchModule.provide; a null presenter triggers
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provide(fetchDarftUsecase, fetchMineFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
