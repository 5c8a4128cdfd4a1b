/*
 * Supplies FetchDarftDetail_v2Usecase instances by taking a repository and a context from their
 * providers and passing both to PhotoData2Module.fetchDarftDetailUsecase. Construction only stores
 * references. Each get resolves both values again and calls the static method, which turns a null
 * result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoData2Module_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final PhotoData2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public PhotoData2Module_FetchDarftDetailUsecaseFactory(PhotoData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // The repository is requested before the context, so if the repository provider throws, the
    // context provider is never called.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static PhotoData2Module_FetchDarftDetailUsecaseFactory create(PhotoData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new PhotoData2Module_FetchDarftDetailUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already has both arguments.
   */
  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(PhotoData2Module instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
