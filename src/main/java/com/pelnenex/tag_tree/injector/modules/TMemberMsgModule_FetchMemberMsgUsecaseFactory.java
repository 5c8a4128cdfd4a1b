/*
 * Wraps TMemberMsgModule.fetchMemberMsgUsecase as a Factory for FetchMemberMsgUsecase. get reads
 * the Repository provider, then the Context provider, and passes both to the static helper, which
 * calls the method on the stored module and checks the result. The static create and helper let
 * callers build the factory or make the call without an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMemberMsgUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TMemberMsgModule_FetchMemberMsgUsecaseFactory implements Factory<FetchMemberMsgUsecase> {
  private final TMemberMsgModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public TMemberMsgModule_FetchMemberMsgUsecaseFactory(TMemberMsgModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMemberMsgUsecase get() {
    return fetchMemberMsgUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static TMemberMsgModule_FetchMemberMsgUsecaseFactory create(TMemberMsgModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new TMemberMsgModule_FetchMemberMsgUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMemberMsgUsecase fetchMemberMsgUsecase(TMemberMsgModule instance,
      Repository repository, Context ct) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchMemberMsgUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
