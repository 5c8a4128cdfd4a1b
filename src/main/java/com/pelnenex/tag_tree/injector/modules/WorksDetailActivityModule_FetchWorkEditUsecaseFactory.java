/*
 * Yields a FetchWorkEditUsecase for Dagger by calling the module's fetchWorkEditUsecase method
 * with a Repository and a Context. The constructor keeps the module and the two providers and
 * resolves neither. get() obtains both values when called and forwards them to the static helper.
 * The helper performs the module call and throws on null. Every get() call reaches the module
 * again because this class caches nothing.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchWorkEditUsecaseFactory implements Factory<FetchWorkEditUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchWorkEditUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchWorkEditUsecase get() {
    // The repository is obtained before the context, freshly on each call; a failure in either
    // provider stops the call before the module is reached.
    return fetchWorkEditUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchWorkEditUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchWorkEditUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchWorkEditUsecase fetchWorkEditUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // checkNotNull makes a null module result fail immediately with a NullPointerException and
    // this message.
    return Preconditions.checkNotNull(instance.fetchWorkEditUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
