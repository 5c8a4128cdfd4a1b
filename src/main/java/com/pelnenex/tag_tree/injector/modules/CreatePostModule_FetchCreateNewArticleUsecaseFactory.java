/*
 * Wraps CreatePostModule's FetchInsCreateUsecase method as a Dagger Factory. Each get() resolves a
 * Repository and a Context through the stored providers and forwards them, with the module, to a
 * static helper. The helper invokes the module and turns a null result into an exception. The
 * factory keeps no instance between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchInsCreateUsecase> {
  /**
   * Supplies the fetchCreateNewArticleUsecase method that actually constructs the use case.
   */
  private final CreatePostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreatePostModule_FetchCreateNewArticleUsecaseFactory(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchInsCreateUsecase get() {
    // Both dependencies are resolved on each call, Repository first, then Context.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CreatePostModule_FetchCreateNewArticleUsecaseFactory create(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    // Does the same as the constructor, as a static factory method.
    return new CreatePostModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchInsCreateUsecase fetchCreateNewArticleUsecase(CreatePostModule instance,
      Repository repository, Context context) {
    // A null from the module raises a NullPointerException with this message rather than returning
    // null.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
