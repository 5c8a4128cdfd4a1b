/*
 * Provides a FetchSendMsgAndCommonetUsecase to the dependency graph by invoking the module's
 * fetchSendMsgAndCommonetUsecase method with a Repository and a Context. Construction stores the
 * module and the two providers without touching them. get() resolves the repository and then the
 * context, and hands both to the static helper. The helper performs the module call and rejects
 * null. No instance is remembered here, so each get() call produces a new module call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory implements Factory<FetchSendMsgAndCommonetUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSendMsgAndCommonetUsecase get() {
    // Providers are resolved on every call rather than at construction, so a provider that fails
    // only fails when a use case is actually requested.
    return fetchSendMsgAndCommonetUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // keeping null out of the injected field.
    return Preconditions.checkNotNull(instance.fetchSendMsgAndCommonetUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
