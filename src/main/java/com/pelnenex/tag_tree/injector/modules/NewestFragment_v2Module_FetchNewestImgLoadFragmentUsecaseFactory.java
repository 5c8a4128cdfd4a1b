/*
 * Turns NewestFragment_v2Module.fetchNewestImgLoadFragmentUsecase into a Dagger Factory. It stores
 * the module and providers for Repository and Context. Every get() reads both, passes them to the
 * module method and rejects a null image-load use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestFragment_v2Module_FetchNewestImgLoadFragmentUsecaseFactory implements Factory<FetchNewestImgLoadFragmentUsecase> {
  private final NewestFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NewestFragment_v2Module_FetchNewestImgLoadFragmentUsecaseFactory(
      NewestFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestImgLoadFragmentUsecase get() {
    // The Repository provider is read first and the Context provider second. Both are read on each
    // get(), so two calls can yield use cases built from different provider results.
    return fetchNewestImgLoadFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NewestFragment_v2Module_FetchNewestImgLoadFragmentUsecaseFactory create(
      NewestFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NewestFragment_v2Module_FetchNewestImgLoadFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(
      NewestFragment_v2Module instance, Repository repo, Context context) {
    // The static form builds the image-load use case from an explicit module, repository and
    // context without a factory instance. A null return still throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.fetchNewestImgLoadFragmentUsecase(repo, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
