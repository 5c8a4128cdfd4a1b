/*
 * Supplies FetchHomeInterestUsecase by reading a Repository and a Context from two providers and
 * passing them to MyInterestModule.fetchHomeInterestUsecase, which constructs a new usecase from
 * them. Construction only stores the providers; they are read when get() runs and again on each
 * later get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInterestModule_FetchHomeInterestUsecaseFactory implements Factory<FetchHomeInterestUsecase> {
  private final MyInterestModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyInterestModule_FetchHomeInterestUsecaseFactory(
    MyInterestModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeInterestUsecase get() {
    // Repository comes first and Context second, the order the module method expects.
    return fetchHomeInterestUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyInterestModule_FetchHomeInterestUsecaseFactory create(
      MyInterestModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyInterestModule_FetchHomeInterestUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeInterestUsecase fetchHomeInterestUsecase(MyInterestModule instance,
      Repository repository, Context ct) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchHomeInterestUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
