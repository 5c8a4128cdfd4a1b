/*
 * Produces a FetcHImgHotFragmentUsecase for the HotFragment_v2 graph. It holds the
 * HotFragment_v2Module and providers for Repository and Context. On each get it resolves both
 * providers and calls the module's fetcHImgHotFragmentUsecase method. The result is null-checked
 * before it is handed out.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotFragment_v2Module_FetcHImgHotFragmentUsecaseFactory implements Factory<FetcHImgHotFragmentUsecase> {
  private final HotFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HotFragment_v2Module_FetcHImgHotFragmentUsecaseFactory(HotFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Both providers are resolved per call, repository first, so every request goes through the
   * module again and gets its own use case.
   */
  @Override
  public FetcHImgHotFragmentUsecase get() {  
    return fetcHImgHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HotFragment_v2Module_FetcHImgHotFragmentUsecaseFactory create(HotFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HotFragment_v2Module_FetcHImgHotFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static path shared with get. A null module result makes checkNotNull throw a
   * NullPointerException with the message shown.
   */
  public static FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(HotFragment_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetcHImgHotFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
