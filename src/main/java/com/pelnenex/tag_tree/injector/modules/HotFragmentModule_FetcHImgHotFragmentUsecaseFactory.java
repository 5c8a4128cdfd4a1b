/*
 * Produces a FetcHImgHotFragmentUsecase from HotFragmentModule. It keeps the module and providers
 * for Repository and Context, and resolves both providers only inside get. Both values are
 * forwarded to the module's fetcHImgHotFragmentUsecase method. Any null the module returns becomes
 * a NullPointerException instead of a value.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotFragmentModule_FetcHImgHotFragmentUsecaseFactory implements Factory<FetcHImgHotFragmentUsecase> {
  private final HotFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HotFragmentModule_FetcHImgHotFragmentUsecaseFactory(HotFragmentModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Provider lookups happen here, once per request, so repeated get calls each rebuild the use
   * case through the module.
   */
  @Override
  public FetcHImgHotFragmentUsecase get() {  
    return fetcHImgHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HotFragmentModule_FetcHImgHotFragmentUsecaseFactory create(HotFragmentModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HotFragmentModule_FetcHImgHotFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Usable without an instance of this factory. If the module returns null, checkNotNull throws a
   * NullPointerException carrying the message.
   */
  public static FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(HotFragmentModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetcHImgHotFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
