/*
 * Supplies a FetchHotFragmentUsecase by calling HotFragment_v2Module.fetchHotFragmentUsecase with
 * a Repository and a Context taken from providers each time get runs.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotFragment_v2Module_FetchHotFragmentUsecaseFactory implements Factory<FetchHotFragmentUsecase> {
  private final HotFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HotFragment_v2Module_FetchHotFragmentUsecaseFactory(HotFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHotFragmentUsecase get() {
    // Each call pulls fresh values from both providers and builds a new use case, because nothing
    // is cached in this class; any reuse depends on how the providers are scoped.
    return fetchHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HotFragment_v2Module_FetchHotFragmentUsecaseFactory create(HotFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HotFragment_v2Module_FetchHotFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * A static entry point that takes already-resolved arguments; if the module method returns null,
   * checkNotNull throws NullPointerException with this message instead of passing null on.
   */
  public static FetchHotFragmentUsecase fetchHotFragmentUsecase(HotFragment_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHotFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
