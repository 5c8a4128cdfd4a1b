/*
 * Produces a FetchEditPassUsecase by resolving a Repository and a Context and passing them to
 * ForgetThreeModule.fetchEditPassUsecase, which constructs a new use case. get() stores nothing,
 * so every call yields another instance. create and the static helper are alternative entry points
 * to that same construction and its null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchEditPassUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetThreeModule_FetchEditPassUsecaseFactory implements Factory<FetchEditPassUsecase> {
  private final ForgetThreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ForgetThreeModule_FetchEditPassUsecaseFactory(ForgetThreeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchEditPassUsecase get() {
    // The Repository provider is called before the Context provider because Java evaluates
    // arguments left to right.
    return fetchEditPassUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ForgetThreeModule_FetchEditPassUsecaseFactory create(ForgetThreeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new ForgetThreeModule_FetchEditPassUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchEditPassUsecase fetchEditPassUsecase(ForgetThreeModule instance,
      Repository repository, Context ct) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchEditPassUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
