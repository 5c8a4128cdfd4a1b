/*
 * Supplies a FetchTagTreeActivityUsecase to Dagger by taking a Repository and a Context from their
 * providers and handing them to TagTreeActivityModule's matching method. The constructor and the
 * static create method only store the module and the two providers. get() and the static helper do
 * the work, and the helper rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTreeActivityModule_ProvideFetchTagTreeActivityUsecaseFactory implements Factory<FetchTagTreeActivityUsecase> {
  private final TagTreeActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TagTreeActivityModule_ProvideFetchTagTreeActivityUsecaseFactory(
      TagTreeActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchTagTreeActivityUsecase get() {
    // Each call asks both providers again, repository first and then context, since Java evaluates
    // arguments left to right. It then builds the result through the module; this class keeps
    // nothing between calls.
    return provideFetchTagTreeActivityUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TagTreeActivityModule_ProvideFetchTagTreeActivityUsecaseFactory create(
      TagTreeActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TagTreeActivityModule_ProvideFetchTagTreeActivityUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(
      TagTreeActivityModule module, Repository repository, Context context) {
    // Because it is static, it can be called with ready values and no providers. If the module
    // returns null, Preconditions.checkNotNull throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(module.provideFetchTagTreeActivityUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
