/*
 * Supplies FetchDrawAddBottomTagUsecase instances for Dagger. The module and its two providers are
 * held as fields. Each get() resolves a Repository and a Context and passes them through the
 * static helper into AddDrawTagModule.fetchDrawAddBottomTagUsecase. The helper throws rather than
 * let a null use case reach the presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDrawTagModule_FetchDrawAddBottomTagUsecaseFactory implements Factory<FetchDrawAddBottomTagUsecase> {
  private final AddDrawTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddDrawTagModule_FetchDrawAddBottomTagUsecaseFactory(AddDrawTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawAddBottomTagUsecase get() {
    // Nothing is cached, so each get() results in a separate use case built from whatever the
    // providers return at that moment.
    return fetchDrawAddBottomTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddDrawTagModule_FetchDrawAddBottomTagUsecaseFactory create(
      AddDrawTagModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddDrawTagModule_FetchDrawAddBottomTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase(AddDrawTagModule instance,
      Repository repository, Context con) {
    // The static helper can be called with ready-made arguments and skips the providers entirely;
    // the null check applies either way.
    return Preconditions.checkNotNull(instance.fetchDrawAddBottomTagUsecase(repository, con), "Cannot return null from a non-@Nullable @Provides method");
  }
}
