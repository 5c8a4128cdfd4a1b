/*
 * Wraps StartToDialogModule.fetchBookListUsecase as a Factory, so a FetchBookListUsecase can be
 * requested through get. get reads the Repository provider, then the Context provider, and passes
 * both to the static helper, which calls the module and checks the result. The static create and
 * helper let callers build the factory or make the call without holding an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartToDialogModule_FetchBookListUsecaseFactory implements Factory<FetchBookListUsecase> {
  private final StartToDialogModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public StartToDialogModule_FetchBookListUsecaseFactory(StartToDialogModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookListUsecase get() {
    return fetchBookListUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static StartToDialogModule_FetchBookListUsecaseFactory create(StartToDialogModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new StartToDialogModule_FetchBookListUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookListUsecase fetchBookListUsecase(StartToDialogModule instance,
      Repository repository, Context ct) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.fetchBookListUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
