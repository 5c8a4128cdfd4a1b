/*
 * Assembles the details screen's DrawTagDetailsActivityContract.Presenter from six use cases. Each
 * use case comes from its own provider held in a final field. On get(), the six providers are
 * queried in a fixed order: single-tag details, follow, hidden-do, share, newest-image and
 * FetcHImgHotFragmentUsecase. Their results go to
 * DrawTagDetailsActivityModule.provideSingleTagDetailsActivityPresenter. Because every provider is
 * queried on every get(), a second get() triggers six more lookups and a second module call. The
 * module's answer is passed through a null check before being returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory implements Factory<DrawTagDetailsActivityContract.Presenter> {
  private final DrawTagDetailsActivityModule module;

  private final Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  private final Provider<FetchShareUsecase> fetchShareUsecaseProvider;

  private final Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider;

  /**
   * Holds the provider for FetcHImgHotFragmentUsecase. The type name is spelled with a capital H,
   * and that spelling must be kept in every reference.
   */
  private final Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider;

  /**
   * All six use case parameters have distinct types, so passing two providers in the wrong
   * positions fails to compile rather than silently wiring the wrong dependency.
   */
  public DrawTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory(DrawTagDetailsActivityModule module, Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider, Provider<FetchFollowUsecase> fetchFollowUsecaseProvider, Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider, Provider<FetchShareUsecase> fetchShareUsecaseProvider, Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider, Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider) {
    this.module = module;
    this.fetchSingleTagDetailsActivityUsecaseProvider = fetchSingleTagDetailsActivityUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
    this.fetchShareUsecaseProvider = fetchShareUsecaseProvider;
    this.fetchNewestImgLoadFragmentUsecaseProvider = fetchNewestImgLoadFragmentUsecaseProvider;
    this.fetcHImgHotFragmentUsecaseProvider = fetcHImgHotFragmentUsecaseProvider;
  }

  /**
   * The use cases are resolved here, in argument order, and not when the factory is built. A
   * failure in an early provider, such as the single-tag details one, stops the later providers
   * from being called at all.
   */
  @Override
  public DrawTagDetailsActivityContract.Presenter get() {
    return provideSingleTagDetailsActivityPresenter(module, fetchSingleTagDetailsActivityUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get(), fetchShareUsecaseProvider.get(), fetchNewestImgLoadFragmentUsecaseProvider.get(), fetcHImgHotFragmentUsecaseProvider.get());
  }

  /**
   * Mirrors the constructor exactly. It stores the seven references and performs no lookups, so it
   * is cheap to call while the graph is still being set up.
   */
  public static DrawTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory create(DrawTagDetailsActivityModule module, Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider, Provider<FetchFollowUsecase> fetchFollowUsecaseProvider, Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider, Provider<FetchShareUsecase> fetchShareUsecaseProvider, Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider, Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider) {
    return new DrawTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory(module, fetchSingleTagDetailsActivityUsecaseProvider, fetchFollowUsecaseProvider, fetchHiddenDoUsecaseProvider, fetchShareUsecaseProvider, fetchNewestImgLoadFragmentUsecaseProvider, fetcHImgHotFragmentUsecaseProvider);
  }

  /**
   * Lets a caller that already has all six use cases build the presenter without any providers. A
   * null returned by the module raises a NullPointerException with the given message.
   */
  public static DrawTagDetailsActivityContract.Presenter provideSingleTagDetailsActivityPresenter(DrawTagDetailsActivityModule instance, FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase, FetchFollowUsecase fetchFollowUsecase, FetchHiddenDoUsecase fetchHiddenDoUsecase, FetchShareUsecase fetchShareUsecase, FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase, FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
    return Preconditions.checkNotNull(instance.provideSingleTagDetailsActivityPresenter(fetchSingleTagDetailsActivityUsecase, fetchFollowUsecase, fetchHiddenDoUsecase, fetchShareUsecase, fetchNewestImgLoadFragmentUsecase, fetcHImgHotFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
