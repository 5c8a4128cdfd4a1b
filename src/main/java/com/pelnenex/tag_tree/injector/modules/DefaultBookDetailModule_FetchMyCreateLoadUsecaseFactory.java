/*
 * Supplies FetchMyCreateLoadUsecase objects by asking
 * DefaultBookDetailModule.fetchMyCreateLoadUsecase for one, using a Repository and a Context read
 * from two providers. The constructor and create only record the module and the providers. Each
 * get call reads both providers again and routes the values through the static helper, which
 * refuses a null result. The factory holds no produced instance between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultBookDetailModule_FetchMyCreateLoadUsecaseFactory implements Factory<FetchMyCreateLoadUsecase> {
  private final DefaultBookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DefaultBookDetailModule_FetchMyCreateLoadUsecaseFactory(DefaultBookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMyCreateLoadUsecase get() {
    // Argument evaluation is left to right, so the repository provider runs before the context
    // provider on each call.
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DefaultBookDetailModule_FetchMyCreateLoadUsecaseFactory create(
      DefaultBookDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DefaultBookDetailModule_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(DefaultBookDetailModule instance,
      Repository repository, Context context) {
    // Passes the module's result through unless it is null; in that case a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(instance.fetchMyCreateLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
