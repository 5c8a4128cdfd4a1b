/*
 * Creates FetchSingleTagDetailsActivityUsecase objects. Each get() takes a fresh value from the
 * Repository provider and the Context provider, calls
 * DrawTagDetailsActivityModule.provideFetchSingleTagDetailsActivityUsecase with them, and rejects
 * a null result. The three fields are final and set once in the constructor, so one factory always
 * delegates to the same module and providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory implements Factory<FetchSingleTagDetailsActivityUsecase> {
  private final DrawTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Every call repeats both provider lookups and the module call. Whether the caller gets a new
   * use case each time depends on the module method and the providers, not on this class.
   */
  @Override
  public FetchSingleTagDetailsActivityUsecase get() {
    return provideFetchSingleTagDetailsActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Same effect as the public constructor. It is kept static so callers can build the factory
   * without naming the class's constructor.
   */
  public static DrawTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory create(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * The null check turns a null from the module into an immediate NullPointerException with this
   * message, instead of a later failure wherever the use case is used.
   */
  public static FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(DrawTagDetailsActivityModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.provideFetchSingleTagDetailsActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
