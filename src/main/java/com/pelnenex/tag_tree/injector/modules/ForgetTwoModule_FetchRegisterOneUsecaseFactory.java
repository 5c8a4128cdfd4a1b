/*
 * Produces a FetchRegisterOneUsecase by resolving a Repository and a Context from its providers
 * and passing both to ForgetTwoModule.fetchRegisterOneUsecase, which wraps them in a new use case.
 * Nothing is cached between calls, so every get() yields another instance. create and the static
 * helper are two entry points to the same construction and null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetTwoModule_FetchRegisterOneUsecaseFactory implements Factory<FetchRegisterOneUsecase> {
  private final ForgetTwoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ForgetTwoModule_FetchRegisterOneUsecaseFactory(ForgetTwoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRegisterOneUsecase get() {
    return fetchRegisterOneUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ForgetTwoModule_FetchRegisterOneUsecaseFactory create(ForgetTwoModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new ForgetTwoModule_FetchRegisterOneUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchRegisterOneUsecase fetchRegisterOneUsecase(ForgetTwoModule instance,
      Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.fetchRegisterOneUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
