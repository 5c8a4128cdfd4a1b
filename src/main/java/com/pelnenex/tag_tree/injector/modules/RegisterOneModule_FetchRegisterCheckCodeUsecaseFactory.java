/*
 * Makes RegisterOneModule.fetchRegisterCheckCodeUsecase available as a Factory. The module and
 * providers for Repository and Context are held in final fields. On each get(), one value is
 * pulled from each provider and passed to the module, which constructs a new check-code use case.
 * The static proxy invokes the same module method with values supplied directly. Both routes
 * reject a null result by throwing a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOneModule_FetchRegisterCheckCodeUsecaseFactory
    implements Factory<FetchRegisterCheckCodeUsecase> {
  private final RegisterOneModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RegisterOneModule_FetchRegisterCheckCodeUsecaseFactory(
      RegisterOneModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A call to the repository provider comes first, then the context provider, both evaluated left
   * to right as arguments. Nothing is cached, so two calls produce two distinct use cases.
   */
  @Override
  public FetchRegisterCheckCodeUsecase get() {
    return Preconditions.checkNotNull(
        module.fetchRegisterCheckCodeUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterOneModule_FetchRegisterCheckCodeUsecaseFactory create(
      RegisterOneModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RegisterOneModule_FetchRegisterCheckCodeUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Proxies {@link RegisterOneModule#fetchRegisterCheckCodeUsecase(Repository, Context)}.
   */
  public static FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase(
      RegisterOneModule instance, Repository repository, Context context) {
    // This path needs a ready Repository and Context from the caller and bypasses the stored
    // providers completely.
    return Preconditions.checkNotNull(
        instance.fetchRegisterCheckCodeUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
