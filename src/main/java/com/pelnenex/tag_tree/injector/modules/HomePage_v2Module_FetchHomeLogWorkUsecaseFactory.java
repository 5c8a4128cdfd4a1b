/*
 * Supplies a FetchHomeLogWorkUsecase to the dependency graph. get() pulls a Repository and a
 * Context from the stored providers and hands them to HomePage_v2Module.fetchHomeLogWorkUsecase,
 * which builds the use case from exactly those two values. create mirrors the constructor, and the
 * static helper refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchHomeLogWorkUsecaseFactory implements Factory<FetchHomeLogWorkUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchHomeLogWorkUsecaseFactory(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeLogWorkUsecase get() {
    // The factory keeps no previous result; each call resolves the providers again and asks the
    // module for a new use case.
    return fetchHomeLogWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchHomeLogWorkUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchHomeLogWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a returned null.
    return Preconditions.checkNotNull(instance.fetchHomeLogWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
