/*
 * Exposes BookFollowModule.fetchStarBookUsecase to Dagger as a Factory of FetchStarBookUsecase. On
 * each get() the stored providers yield a Repository and a Context. The static helper forwards
 * them to the module, which builds a new FetchStarBookUsecase, and then refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookFollowModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final BookFollowModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Feeds the second argument of the module method on every get().
   */
  private final Provider<Context> ctProvider;

  public BookFollowModule_FetchStarBookUsecaseFactory(BookFollowModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {
    // No caching here: two calls produce two module calls and, with the module shown, two separate
    // use case objects.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookFollowModule_FetchStarBookUsecaseFactory create(BookFollowModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookFollowModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static so callers holding concrete dependencies can skip the providers. It still applies the
   * null check.
   */
  public static FetchStarBookUsecase fetchStarBookUsecase(BookFollowModule module,
      Repository rep, Context ct) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(module.fetchStarBookUsecase(rep, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
