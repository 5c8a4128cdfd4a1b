/*
 * Factory for AddAttachMsg_v2Module's FetchDarftDetail_v2Usecase binding, declared in the module
 * as fetchDarftDetailUsecase. It keeps the module and the Repository and Context providers. On
 * each get() it resolves both providers and asks the module for a new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachMsg_v2Module_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final AddAttachMsg_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddAttachMsg_v2Module_FetchDarftDetailUsecaseFactory(
      AddAttachMsg_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // Routes through the static helper so that get() and direct callers share the null check.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddAttachMsg_v2Module_FetchDarftDetailUsecaseFactory create(
      AddAttachMsg_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddAttachMsg_v2Module_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the repository and context.
   */
  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddAttachMsg_v2Module instance,
      Repository repository, Context ct) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
