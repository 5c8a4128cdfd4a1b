/*
 * Hands Dagger a FetchDarftDetail_v2Usecase. The factory keeps an AddOriTagModule and providers
 * for Repository and Context, and each get() resolves both, then asks the module's
 * fetchDarftDetailUsecase for the object. The result passes through Preconditions.checkNotNull, so
 * a null from the module surfaces as a NullPointerException at injection time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final AddOriTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddOriTagModule_FetchDarftDetailUsecaseFactory(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * No caching here. Each call re-resolves repository then context and calls the module again, so
   * two get() calls may yield two different objects if the module builds new ones.
   */
  @Override
  public FetchDarftDetail_v2Usecase get() {
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddOriTagModule_FetchDarftDetailUsecaseFactory create(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddOriTagModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddOriTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
