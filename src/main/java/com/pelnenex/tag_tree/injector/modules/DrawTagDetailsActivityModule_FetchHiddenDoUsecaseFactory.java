/*
 * Supplies FetchHiddenDoUsecase objects for the details screen by asking the Repository and
 * Context providers for values and passing them to
 * DrawTagDetailsActivityModule.fetchHiddenDoUsecase. This class caches nothing, so every get()
 * queries both providers again and calls the module method again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final DrawTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagDetailsActivityModule_FetchHiddenDoUsecaseFactory(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Fetches the repository first and then the context. It routes through the static helper so that
   * the instance path and the static path share one null check.
   */
  @Override
  public FetchHiddenDoUsecase get() {
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static alternative to the constructor. It only stores the module and the providers and calls
   * none of them, so nothing is built until get() runs.
   */
  public static DrawTagDetailsActivityModule_FetchHiddenDoUsecaseFactory create(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagDetailsActivityModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message, so null never reaches the code that asked for the use case.
   */
  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(DrawTagDetailsActivityModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHiddenDoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
