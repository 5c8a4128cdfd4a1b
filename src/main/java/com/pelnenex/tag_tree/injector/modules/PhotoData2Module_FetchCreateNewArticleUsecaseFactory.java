/*
 * Supplies FetchCreateNewArticleUsecase instances by taking a repository and a context from their
 * providers and passing both to PhotoData2Module.fetchCreateNewArticleUsecase. Construction only
 * stores references. Each get resolves both values again and calls the static method, which turns
 * a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoData2Module_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final PhotoData2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public PhotoData2Module_FetchCreateNewArticleUsecaseFactory(PhotoData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // The repository is requested before the context, so if the repository provider throws, the
    // context provider is never called.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static PhotoData2Module_FetchCreateNewArticleUsecaseFactory create(PhotoData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new PhotoData2Module_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the repository and the
   * context.
   */
  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(PhotoData2Module instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
