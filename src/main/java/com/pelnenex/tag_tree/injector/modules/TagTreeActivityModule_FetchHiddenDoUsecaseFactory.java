/*
 * Wraps TagTreeActivityModule.fetchHiddenDoUsecase as a Factory for FetchHiddenDoUsecase. get
 * reads the Repository provider, then the Context provider, and passes both with the stored module
 * to the static helper, which calls the module method and checks the result. The static create and
 * helper let callers build the factory or invoke the module without an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTreeActivityModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final TagTreeActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public TagTreeActivityModule_FetchHiddenDoUsecaseFactory(TagTreeActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHiddenDoUsecase get() {
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static TagTreeActivityModule_FetchHiddenDoUsecaseFactory create(
      TagTreeActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new TagTreeActivityModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(TagTreeActivityModule instance,
      Repository repository, Context ct) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.fetchHiddenDoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
