/*
 * Provides FetchDarftDetail_v2Usecase for PublishWithPhotoModule. Each get() draws a Repository
 * and a Context from the stored providers and has the module build the use case, so results are
 * never shared between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishWithPhotoModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final PublishWithPhotoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PublishWithPhotoModule_FetchDarftDetailUsecaseFactory(
      PublishWithPhotoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // The Repository is obtained before the Context, and both providers are consulted on every
    // call.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishWithPhotoModule_FetchDarftDetailUsecaseFactory create(
      PublishWithPhotoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Same effect as the constructor: the providers are kept, not resolved.
    return new PublishWithPhotoModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(PublishWithPhotoModule instance,
      Repository repository, Context context) {
    // Enforces a non-null result by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
