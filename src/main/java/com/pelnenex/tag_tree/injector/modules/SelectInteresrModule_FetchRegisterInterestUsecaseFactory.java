/*
 * Supplies FetchRegisterInterestUsecase objects for SelectInteresrModule. get() resolves a
 * Repository and a Context from its providers, and the static proxy passes them to the module's
 * fetchRegisterInterestUsecase, which constructs a new use case each time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectInteresrModule_FetchRegisterInterestUsecaseFactory implements Factory<FetchRegisterInterestUsecase> {
  private final SelectInteresrModule module;
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SelectInteresrModule_FetchRegisterInterestUsecaseFactory(SelectInteresrModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Holds no cached value, so repeated calls repeat both lookups and return distinct use case
   * objects.
   */
  @Override
  public FetchRegisterInterestUsecase get() {
    return
        fetchRegisterInterestUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SelectInteresrModule_FetchRegisterInterestUsecaseFactory create(
      SelectInteresrModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SelectInteresrModule_FetchRegisterInterestUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * Callable without a factory instance. checkNotNull turns a null module result into
   * NullPointerException with the message below, which the module shown never produces because it
   * returns a new object.
   */
  public static FetchRegisterInterestUsecase fetchRegisterInterestUsecase(SelectInteresrModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchRegisterInterestUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
