/*
 * Supplies FetchNewestImgLoadFragmentUsecase through the same module type as the newest-fragment
 * use case. The factory stores that module together with providers for a Repository and a Context.
 * Each get() resolves them and calls the static builder. The builder creates a new use case and
 * passes it through Dagger's not-null precondition.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawNewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory implements Factory<FetchNewestImgLoadFragmentUsecase> {
  private final DrawNewestFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawNewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory(
      DrawNewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider lookups happen here rather than at construction. Any failure to supply a Repository
   * or Context therefore surfaces on the first request.
   */
  @Override
  public FetchNewestImgLoadFragmentUsecase get() {
    return fetchNewestImgLoadFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * This takes the same three inputs as the constructor and returns a new factory on each call.
   * Factories created this way share nothing except the module and providers passed in.
   */
  public static DrawNewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory create(
      DrawNewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawNewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Each call constructs a fresh use case from the given repository and context. The null check
   * returns it unchanged because constructors never yield null.
   */
  public static FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(
      DrawNewestFragmentModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(new FetchNewestImgLoadFragmentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
