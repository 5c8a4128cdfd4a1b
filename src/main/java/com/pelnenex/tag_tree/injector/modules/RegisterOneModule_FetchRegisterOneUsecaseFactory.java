/*
 * Exposes RegisterOneModule.fetchRegisterOneUsecase through the Factory interface. Construction
 * only records the module and the Repository and Context providers. Each get() resolves both
 * providers and asks the module for a new step use case. The static proxy offers the same
 * construction without providers. A null return from the module on either path causes a
 * NullPointerException carrying the message shown.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOneModule_FetchRegisterOneUsecaseFactory implements Factory<FetchRegisterOneUsecase> {
  private final RegisterOneModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RegisterOneModule_FetchRegisterOneUsecaseFactory(
      RegisterOneModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are resolved at call time rather than at construction, so the factory can exist
   * before its dependencies are ready. Each invocation yields a separate instance.
   */
  @Override
  public FetchRegisterOneUsecase get() {
    return Preconditions.checkNotNull(
        module.fetchRegisterOneUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator behaves the same as the constructor and performs no validation of its
   * arguments.
   */
  public static RegisterOneModule_FetchRegisterOneUsecaseFactory create(
      RegisterOneModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RegisterOneModule_FetchRegisterOneUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link RegisterOneModule#fetchRegisterOneUsecase(Repository, Context)}. */
  public static FetchRegisterOneUsecase fetchRegisterOneUsecase(
      RegisterOneModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchRegisterOneUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
