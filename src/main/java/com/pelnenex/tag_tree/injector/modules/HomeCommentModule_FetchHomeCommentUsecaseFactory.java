/*
 * Supplies a FetchHomeCommentUsecase to Dagger's object graph. Each get() pulls a Repository and a
 * Context from their providers and passes them to HomeCommentModule.fetchHomeCommentUsecase. The
 * static create method builds the factory from a module instance and two providers. The static
 * fetchHomeCommentUsecase helper runs the same module call without a factory instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCommentModule_FetchHomeCommentUsecaseFactory implements Factory<FetchHomeCommentUsecase> {
  private final HomeCommentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeCommentModule_FetchHomeCommentUsecaseFactory(HomeCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeCommentUsecase get() {
    // Both providers are asked on every call, so whether the Repository or Context is shared
    // between use cases depends on how those providers cache, not on this factory.
    return fetchHomeCommentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeCommentModule_FetchHomeCommentUsecaseFactory create(HomeCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeCommentModule_FetchHomeCommentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeCommentUsecase fetchHomeCommentUsecase(HomeCommentModule instance,
      Repository repository, Context ct) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null use case never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.fetchHomeCommentUsecase(repository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
