/*
 * Supplies FetchUpdateAdavertisingUsecase instances for Advertising_v2Module. get pulls a
 * Repository and a Context from the stored providers and passes them, in that order, to the
 * module's factory method. The static create builds the factory for a component, and the static
 * proxy lets a caller that already holds the module and both dependencies skip the providers. Both
 * paths apply the same non-null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Advertising_v2Module_FetchUpdateAdavertisingUsecaseFactory implements Factory<FetchUpdateAdavertisingUsecase> {
  private final Advertising_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public Advertising_v2Module_FetchUpdateAdavertisingUsecaseFactory(Advertising_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUpdateAdavertisingUsecase get() {
    // Nothing is cached, so every get resolves both providers and constructs a new usecase through
    // the module. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.fetchUpdateAdavertisingUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Advertising_v2Module_FetchUpdateAdavertisingUsecaseFactory create(Advertising_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new Advertising_v2Module_FetchUpdateAdavertisingUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link Advertising_v2Module#fetchUpdateAdavertisingUsecase(Repository, Context)}. */
  public static FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase(
      Advertising_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchUpdateAdavertisingUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
