/*
 * Supplies a FetchDarftDetail_v2Usecase for the graph on each get(). It draws a Repository and a
 * Context from its providers and hands them to EditData2Module.fetchDarftDetailUsecase. The static
 * helpers offer the same construction and the same null-checked call without an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditData2Module_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final EditData2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditData2Module_FetchDarftDetailUsecaseFactory(EditData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // No result is kept: every call reaches both providers and the module again.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditData2Module_FetchDarftDetailUsecaseFactory create(EditData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new EditData2Module_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(EditData2Module instance,
      Repository repository, Context ct) {
    // If the module returns null, NullPointerException is thrown with this message instead of a
    // null being injected.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
