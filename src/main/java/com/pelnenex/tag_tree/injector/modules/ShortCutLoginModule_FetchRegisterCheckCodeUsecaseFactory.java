/*
 * Produces FetchRegisterCheckCodeUsecase objects for the Dagger graph. Each get asks the stored
 * providers for a Repository and a Context, in that order, and passes them to
 * ShortCutLoginModule.fetchRegisterCheckCodeUsecase, which constructs a new use case. The static
 * create builds the factory from the module and providers. The static
 * fetchRegisterCheckCodeUsecase applies the module method to resolved arguments and rejects a null
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortCutLoginModule_FetchRegisterCheckCodeUsecaseFactory implements Factory<FetchRegisterCheckCodeUsecase> {
  private final ShortCutLoginModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ShortCutLoginModule_FetchRegisterCheckCodeUsecaseFactory(
      ShortCutLoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRegisterCheckCodeUsecase get() {
    return fetchRegisterCheckCodeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ShortCutLoginModule_FetchRegisterCheckCodeUsecaseFactory create(
      ShortCutLoginModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ShortCutLoginModule_FetchRegisterCheckCodeUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase(
      ShortCutLoginModule instance, Repository repository, Context ct) {
    // NullPointerException with the message below is thrown if the module ever returns null, since
    // the binding lacks @Nullable.
    return Preconditions.checkNotNull(
        instance.fetchRegisterCheckCodeUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
