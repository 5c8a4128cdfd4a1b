/*
 * Builds a FetchDrawAddTagUsecase for Dagger. get() takes a Repository and a Context from the
 * providers kept since construction and hands them, with the module, to the static helper. The
 * helper calls AddDrawTagModule.fetchDrawAddTagUsecase and throws if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDrawTagModule_FetchDrawAddTagUsecaseFactory implements Factory<FetchDrawAddTagUsecase> {
  private final AddDrawTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddDrawTagModule_FetchDrawAddTagUsecaseFactory(AddDrawTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawAddTagUsecase get() {
    // Provider lookups happen here at call time, so building this factory does not yet construct
    // any dependency.
    return fetchDrawAddTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddDrawTagModule_FetchDrawAddTagUsecaseFactory create(AddDrawTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddDrawTagModule_FetchDrawAddTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDrawAddTagUsecase fetchDrawAddTagUsecase(AddDrawTagModule instance,
      Repository repository, Context con) {
    // NullPointerException with this message replaces a null result from the module method.
    return Preconditions.checkNotNull(instance.fetchDrawAddTagUsecase(repository, con), "Cannot return null from a non-@Nullable @Provides method");
  }
}
