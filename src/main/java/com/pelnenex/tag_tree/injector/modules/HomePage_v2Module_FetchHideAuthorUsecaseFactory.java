/*
 * Supplies a FetchHideAuthorUsecase to the dependency graph. A Repository and a Context are drawn
 * from the providers on each get() and given to HomePage_v2Module.fetchHideAuthorUsecase, which
 * constructs the use case from them. create is a static equivalent of the constructor, and the
 * static helper guards against a null return.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchHideAuthorUsecaseFactory implements Factory<FetchHideAuthorUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchHideAuthorUsecaseFactory(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHideAuthorUsecase get() {
    // Nothing is cached in this factory; each call resolves both providers again and builds a new
    // use case through the module.
    return fetchHideAuthorUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchHideAuthorUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchHideAuthorUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHideAuthorUsecase fetchHideAuthorUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.fetchHideAuthorUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
