/*
 * Produces a FetchHotFragmentUsecase from HotFragmentModule. The Repository and Context providers
 * are queried on every get and their results passed to fetchHotFragmentUsecase on the module. The
 * returned use case is checked for null. The presenter factory for this module draws its first
 * dependency from here.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotFragmentModule_FetchHotFragmentUsecaseFactory implements Factory<FetchHotFragmentUsecase> {
  private final HotFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HotFragmentModule_FetchHotFragmentUsecaseFactory(HotFragmentModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Builds a new use case per call by resolving both providers and going through the static
   * helper's null check.
   */
  @Override
  public FetchHotFragmentUsecase get() {  
    return fetchHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HotFragmentModule_FetchHotFragmentUsecaseFactory create(HotFragmentModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HotFragmentModule_FetchHotFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Direct construction path. It throws a NullPointerException with the shown message when the
   * module method yields null.
   */
  public static FetchHotFragmentUsecase fetchHotFragmentUsecase(HotFragmentModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHotFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
