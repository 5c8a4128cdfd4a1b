/*
 * Resolves a Repository and a Context on every get and passes them to
 * SingleTagDetailsActivityModule.fetchHiddenDoUsecase, returning a FetchHiddenDoUsecase to whoever
 * asks the graph for one. The module instance is held from construction, so every use case comes
 * from that one module object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleTagDetailsActivityModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final SingleTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SingleTagDetailsActivityModule_FetchHiddenDoUsecaseFactory(
      SingleTagDetailsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHiddenDoUsecase get() {
    // Nothing is cached, so two calls make the module build twice; with the module shown that
    // means two distinct use cases.
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SingleTagDetailsActivityModule_FetchHiddenDoUsecaseFactory create(
      SingleTagDetailsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SingleTagDetailsActivityModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(SingleTagDetailsActivityModule instance,
      Repository repository, Context ct) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.fetchHiddenDoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
