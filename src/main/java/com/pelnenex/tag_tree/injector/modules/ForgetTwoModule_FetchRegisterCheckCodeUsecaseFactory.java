/*
 * Produces a FetchRegisterCheckCodeUsecase by taking a Repository and a Context from its providers
 * and calling ForgetTwoModule.fetchRegisterCheckCodeUsecase, which builds a new use case from
 * them. The factory holds only the module and the two providers, so each get() repeats both
 * lookups and returns a separate instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetTwoModule_FetchRegisterCheckCodeUsecaseFactory implements Factory<FetchRegisterCheckCodeUsecase> {
  private final ForgetTwoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ForgetTwoModule_FetchRegisterCheckCodeUsecaseFactory(ForgetTwoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRegisterCheckCodeUsecase get() {
    // Repository is resolved before Context, and if either provider throws, the module method is
    // never reached.
    return fetchRegisterCheckCodeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ForgetTwoModule_FetchRegisterCheckCodeUsecaseFactory create(
      ForgetTwoModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ForgetTwoModule_FetchRegisterCheckCodeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase(
      ForgetTwoModule instance, Repository repository, Context ct) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchRegisterCheckCodeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
