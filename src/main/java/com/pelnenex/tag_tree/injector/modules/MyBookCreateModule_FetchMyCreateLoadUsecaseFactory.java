/*
 * Produces a FetchMyCreateLoadUsecase on request by combining a Repository and a Context from two
 * providers through MyBookCreateModule.fetchMyCreateLoadUsecase. Construction only stores the
 * module and the providers. The providers are first read when get() runs, and again on each later
 * get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookCreateModule_FetchMyCreateLoadUsecaseFactory implements Factory<FetchMyCreateLoadUsecase> {
  private final MyBookCreateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * No provider is called here, so building this factory does not touch the repository or the
   * context.
   */
  public MyBookCreateModule_FetchMyCreateLoadUsecaseFactory(
    MyBookCreateModule module,
    Provider<Repository> repositoryProvider,
    Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyCreateLoadUsecase get() {
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyBookCreateModule_FetchMyCreateLoadUsecaseFactory create(
      MyBookCreateModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyBookCreateModule_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(MyBookCreateModule instance,
      Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws a NullPointerException instead of letting
    // null reach the caller.
    return Preconditions.checkNotNull(instance.fetchMyCreateLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
