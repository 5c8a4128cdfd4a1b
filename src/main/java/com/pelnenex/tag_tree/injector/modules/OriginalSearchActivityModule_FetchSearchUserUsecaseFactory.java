/*
 * Produces a FetchOriginalSearchUserUsecase through the module method named
 * fetchSearchUserUsecase. That naming difference is why this class and its static method use the
 * shorter name. get() resolves a Repository and a Context on each call and passes them to that
 * static method, which calls the module and rejects null. create assembles the factory from the
 * module and the two providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchSearchUserUsecaseFactory implements Factory<FetchOriginalSearchUserUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchSearchUserUsecaseFactory(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalSearchUserUsecase get() {
    // Every call builds a separate use case, because the module uses new and nothing is stored
    // here.
    return fetchSearchUserUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchSearchUserUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchSearchUserUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalSearchUserUsecase fetchSearchUserUsecase(
      OriginalSearchActivityModule instance, Repository repository, Context ct) {
    // A null from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchSearchUserUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
