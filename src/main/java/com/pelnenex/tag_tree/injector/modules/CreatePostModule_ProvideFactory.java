/*
 * Gives Dagger the CreatePostContract.Presenter by collecting the four Ins use cases and passing
 * them to CreatePostModule.provide. Each use case comes from its own Provider, usually one of the
 * sibling factories, and is fetched fresh on every get(). The static provide holds the module call
 * and a non-null check, so the factory instance only carries the module and the four providers
 * between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsEditLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreatePostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostModule_ProvideFactory implements Factory<CreatePostContract.Presenter> {
  /**
   * Its provide method builds the presenter. In the shown module this is a new CreatePostPresenter
   * on each call.
   */
  private final CreatePostModule module;

  /**
   * The four provider fields map one to one, in declaration order, onto the module's provide
   * parameters: type, create, update, edit-load.
   */
  private final Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider;

  private final Provider<FetchInsCreateUsecase> fetchInsCreateUsecaseProvider;

  private final Provider<FetchInsUpdateUsecase> fetchInsUpdateUsecaseProvider;

  private final Provider<FetchInsEditLoadUsecase> fetchInsEditLoadUsecaseProvider;

  public CreatePostModule_ProvideFactory(CreatePostModule module,
      Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider,
      Provider<FetchInsCreateUsecase> fetchInsCreateUsecaseProvider,
      Provider<FetchInsUpdateUsecase> fetchInsUpdateUsecaseProvider,
      Provider<FetchInsEditLoadUsecase> fetchInsEditLoadUsecaseProvider) {
    this.module = module;
    this.fetchInsTypeUsecaseProvider = fetchInsTypeUsecaseProvider;
    this.fetchInsCreateUsecaseProvider = fetchInsCreateUsecaseProvider;
    this.fetchInsUpdateUsecaseProvider = fetchInsUpdateUsecaseProvider;
    this.fetchInsEditLoadUsecaseProvider = fetchInsEditLoadUsecaseProvider;
  }

  @Override
  public CreatePostContract.Presenter get() {
    // The arguments are evaluated left to right, so the type use case is obtained first and
    // edit-load last. If any provider throws, the module is never called.
    return provide(module, fetchInsTypeUsecaseProvider.get(), fetchInsCreateUsecaseProvider.get(), fetchInsUpdateUsecaseProvider.get(), fetchInsEditLoadUsecaseProvider.get());
  }

  public static CreatePostModule_ProvideFactory create(CreatePostModule module,
      Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider,
      Provider<FetchInsCreateUsecase> fetchInsCreateUsecaseProvider,
      Provider<FetchInsUpdateUsecase> fetchInsUpdateUsecaseProvider,
      Provider<FetchInsEditLoadUsecase> fetchInsEditLoadUsecaseProvider) {
    // Static counterpart of the constructor, taking the same five arguments in the same order.
    return new CreatePostModule_ProvideFactory(module, fetchInsTypeUsecaseProvider, fetchInsCreateUsecaseProvider, fetchInsUpdateUsecaseProvider, fetchInsEditLoadUsecaseProvider);
  }

  public static CreatePostContract.Presenter provide(CreatePostModule instance,
      FetchInsTypeUsecase fetchInsTypeUsecase, FetchInsCreateUsecase fetchInsCreateUsecase,
      FetchInsUpdateUsecase fetchInsUpdateUsecase,
      FetchInsEditLoadUsecase fetchInsEditLoadUsecase) {
    // Raises a NullPointerException with this message if the module returns null, so the presenter
    // handed to the view is never null.
    return Preconditions.checkNotNull(instance.provide(fetchInsTypeUsecase, fetchInsCreateUsecase, fetchInsUpdateUsecase, fetchInsEditLoadUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
