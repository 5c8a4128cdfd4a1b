/*
 * Supplies a FetchHomePostUsecase on request. It pulls a Repository and a Context from their
 * providers and hands both to HomePostModule.fetchHomeWorkUsecase. The constructor and create only
 * store the module and the two providers, so nothing is resolved until get runs. Each get call
 * asks both providers again and calls the module method anew.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePostUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePostModule_FetchHomeWorkUsecaseFactory implements Factory<FetchHomePostUsecase> {
  private final HomePostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePostModule_FetchHomeWorkUsecaseFactory(HomePostModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomePostUsecase get() {  
    return fetchHomeWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePostModule_FetchHomeWorkUsecaseFactory create(HomePostModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePostModule_FetchHomeWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static entry usable without a factory instance. Dagger's Preconditions.checkNotNull throws a
   * NullPointerException with the given message when the module method returns null, so a caller
   * never receives null here.
   */
  public static FetchHomePostUsecase fetchHomeWorkUsecase(HomePostModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomeWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
