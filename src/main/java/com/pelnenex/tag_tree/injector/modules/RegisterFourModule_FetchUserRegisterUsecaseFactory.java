/*
 * Wraps RegisterFourModule.fetchUserRegisterUsecase so the register use case can be obtained
 * lazily. The factory stores the module and two providers and fetches nothing until get() is
 * called. Each get() then pulls a Repository and a Context and builds a new use case through the
 * module. The static method skips the providers and takes both values directly. A null from the
 * module ends in a NullPointerException on either path.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserRegisterUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterFourModule_FetchUserRegisterUsecaseFactory
    implements Factory<FetchUserRegisterUsecase> {
  private final RegisterFourModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RegisterFourModule_FetchUserRegisterUsecaseFactory(
      RegisterFourModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Neither provider is read in the constructor, so any cost or failure in producing the
   * Repository or Context first appears here rather than when the factory is created.
   */
  @Override
  public FetchUserRegisterUsecase get() {
    return Preconditions.checkNotNull(
        module.fetchUserRegisterUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator behaves the same as the constructor and stores the three references
   * without checking them.
   */
  public static RegisterFourModule_FetchUserRegisterUsecaseFactory create(
      RegisterFourModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RegisterFourModule_FetchUserRegisterUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Proxies {@link RegisterFourModule#fetchUserRegisterUsecase(Repository, Context)}.
   */
  public static FetchUserRegisterUsecase fetchUserRegisterUsecase(
      RegisterFourModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchUserRegisterUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
