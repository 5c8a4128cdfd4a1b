/*
 * Supplies FetchOriginalTagTreeRightUsecase instances through DrawingFragment_v2Module rather than
 * DrawingFragmentModule. Each get() resolves one Repository and one Context from the stored
 * Providers and forwards them to the static fetchOriginalTagTreeRightUsecase. That method calls
 * the module and throws if the result is null. The module constructs with new, so every get()
 * yields a new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragment_v2Module_FetchOriginalTagTreeRightUsecaseFactory implements Factory<FetchOriginalTagTreeRightUsecase> {
  private final DrawingFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragment_v2Module_FetchOriginalTagTreeRightUsecaseFactory(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalTagTreeRightUsecase get() {
    // Repository is requested before Context, and both are requested again on each call.
    return fetchOriginalTagTreeRightUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragment_v2Module_FetchOriginalTagTreeRightUsecaseFactory create(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Stores the module and Providers without resolving any dependency.
    return new DrawingFragment_v2Module_FetchOriginalTagTreeRightUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(
      DrawingFragment_v2Module instance, Repository repository, Context ct) {
    // checkNotNull turns a null result into a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeRightUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
