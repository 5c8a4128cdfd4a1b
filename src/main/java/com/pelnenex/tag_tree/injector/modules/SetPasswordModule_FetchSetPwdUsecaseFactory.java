/*
 * Produces FetchSetPwdUsecase objects for the Dagger graph: each get pulls a Repository and a
 * Context from their providers and passes them to SetPasswordModule.fetchSetPwdUsecase. Holding
 * providers instead of values defers resolving both dependencies until a use case is actually
 * needed. The static create mirrors the constructor, and the static fetchSetPwdUsecase lets a
 * caller run the module method with already resolved arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSetPwdUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_FetchSetPwdUsecaseFactory implements Factory<FetchSetPwdUsecase> {
  private final SetPasswordModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SetPasswordModule_FetchSetPwdUsecaseFactory(
      SetPasswordModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSetPwdUsecase get() {
    return fetchSetPwdUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SetPasswordModule_FetchSetPwdUsecaseFactory create(
      SetPasswordModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SetPasswordModule_FetchSetPwdUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchSetPwdUsecase fetchSetPwdUsecase(
      SetPasswordModule instance, Repository repository, Context ct) {
    // A null return throws NullPointerException carrying this message, because the binding is not
    // declared @Nullable.
    return Preconditions.checkNotNull(
        instance.fetchSetPwdUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
