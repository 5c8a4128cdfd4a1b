/*
 * Supplies FetchMyBookUsecase instances for injection: get() reads a Repository and a Context from
 * the stored providers and hands them to MyBookCreateModule.fetchMyBookUsecase. The static
 * fetchMyBookUsecase helper makes the same module call for callers that already hold both values.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookCreateModule_FetchMyBookUsecaseFactory implements Factory<FetchMyBookUsecase> {
  private final MyBookCreateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyBookCreateModule_FetchMyBookUsecaseFactory(
    MyBookCreateModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyBookUsecase get() {
    // Repository is fetched before Context, which matches the parameter order of the module
    // method.
    return fetchMyBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyBookCreateModule_FetchMyBookUsecaseFactory create(
      MyBookCreateModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyBookCreateModule_FetchMyBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMyBookUsecase fetchMyBookUsecase(MyBookCreateModule instance,
      Repository repository, Context ct) {
    // Throws a NullPointerException with the message shown instead of returning a null usecase.
    return Preconditions.checkNotNull(instance.fetchMyBookUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
