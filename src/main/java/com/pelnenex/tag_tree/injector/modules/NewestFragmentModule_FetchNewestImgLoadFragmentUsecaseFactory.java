/*
 * Makes NewestFragmentModule.fetchNewestImgLoadFragmentUsecase available as a Dagger Factory. It
 * holds the module and the Repository and Context providers. Each get() reads both providers,
 * passes the values to the module method and turns a null return into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory implements Factory<FetchNewestImgLoadFragmentUsecase> {
  private final NewestFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory(NewestFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestImgLoadFragmentUsecase get() {
    // The Repository provider is read first, then the Context provider. Both are read afresh on
    // every get(), so the factory itself stores no use case between calls.
    return fetchNewestImgLoadFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory create(
      NewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(
      NewestFragmentModule instance, Repository repo, Context context) {
    // The static variant builds the image-load use case directly from a module, repository and
    // context. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchNewestImgLoadFragmentUsecase(repo, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
