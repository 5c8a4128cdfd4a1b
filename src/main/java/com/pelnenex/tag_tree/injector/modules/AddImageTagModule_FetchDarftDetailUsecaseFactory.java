/*
 * Wraps AddImageTagModule.fetchDarftDetailUsecase as a Factory. It stores the module and the
 * Repository and Context providers, and each get() reads both and delegates to the static helper.
 * The helper calls the module method and throws if it returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageTagModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final AddImageTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddImageTagModule_FetchDarftDetailUsecaseFactory(AddImageTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // Both providers are read on every call, Repository first and Context second.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddImageTagModule_FetchDarftDetailUsecaseFactory create(AddImageTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddImageTagModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddImageTagModule instance,
      Repository repository, Context ct) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
