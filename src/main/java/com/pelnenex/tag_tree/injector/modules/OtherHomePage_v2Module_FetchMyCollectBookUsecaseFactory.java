/*
 * Supplies FetchMyCollectBookUsecase objects through Dagger's Factory by forwarding to
 * OtherHomePage_v2Module. Each get() gathers a Repository and a Context from providers and passes
 * them through the static method, whose null check stops a null reaching the caller.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchMyCollectBookUsecaseFactory implements Factory<FetchMyCollectBookUsecase> {
  private final OtherHomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Only records the module and providers; nothing is resolved at this point.
   */
  public OtherHomePage_v2Module_FetchMyCollectBookUsecaseFactory(OtherHomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Keeps no instance, so each call queries both providers and the module anew.
   */
  @Override
  public FetchMyCollectBookUsecase get() {
    return fetchMyCollectBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OtherHomePage_v2Module_FetchMyCollectBookUsecaseFactory create(
      OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OtherHomePage_v2Module_FetchMyCollectBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Callable without a factory instance; a null from the module raises a NullPointerException.
   */
  public static FetchMyCollectBookUsecase fetchMyCollectBookUsecase(OtherHomePage_v2Module module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(module.fetchMyCollectBookUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
