/*
 * Lets the dependency graph obtain a FetchHotTagsUsecase through NovelFragmentModule. Calling
 * get() draws a Repository and then a Context from the providers held since construction. It hands
 * them, with the module, to the static fetchHotTagsUsecase. That static method does the module
 * call plus a null check, and can be used directly when both values are already at hand.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHotTagsUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragmentModule_FetchHotTagsUsecaseFactory implements Factory<FetchHotTagsUsecase> {
  private final NovelFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragmentModule_FetchHotTagsUsecaseFactory(NovelFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchHotTagsUsecase get() {
    // Nothing is stored between calls, so whether two results share an object depends on the
    // module and the providers.
    return fetchHotTagsUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragmentModule_FetchHotTagsUsecaseFactory create(NovelFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new NovelFragmentModule_FetchHotTagsUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchHotTagsUsecase fetchHotTagsUsecase(NovelFragmentModule instance,
      Repository repository, Context context) {
    // A null result from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchHotTagsUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
