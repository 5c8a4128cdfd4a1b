/*
 * Builds a BookFromDefContract.Presenter by passing a detail use case and an add use case into
 * BookFromDefModule.provide. Both providers are stored at construction. Each get() queries them in
 * order and passes the results through the static helper, which calls the module and throws on a
 * null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAddDefBookUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookFromDefContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookFromDefModule_ProvideFactory implements Factory<BookFromDefContract.Presenter> {
  private final BookFromDefModule module;

  /**
   * Supplies the first argument of provide, the detail use case.
   */
  private final Provider<FetchBookDefDetailUsecase> fetchBookDefDetailUsecaseProvider;

  private final Provider<FetchAddDefBookUsecase> fetchAddDefBookUsecaseProvider;

  public BookFromDefModule_ProvideFactory(BookFromDefModule module,
      Provider<FetchBookDefDetailUsecase> fetchBookDefDetailUsecaseProvider,
      Provider<FetchAddDefBookUsecase> fetchAddDefBookUsecaseProvider) {
    this.module = module;
    this.fetchBookDefDetailUsecaseProvider = fetchBookDefDetailUsecaseProvider;
    this.fetchAddDefBookUsecaseProvider = fetchAddDefBookUsecaseProvider;
  }

  @Override
  public BookFromDefContract.Presenter get() {
    // The detail use case is resolved before the add use case. Both are resolved again on each
    // call, so two presenters do not share use cases through this factory.
    return provide(module, fetchBookDefDetailUsecaseProvider.get(), fetchAddDefBookUsecaseProvider.get());
  }

  public static BookFromDefModule_ProvideFactory create(BookFromDefModule module,
      Provider<FetchBookDefDetailUsecase> fetchBookDefDetailUsecaseProvider,
      Provider<FetchAddDefBookUsecase> fetchAddDefBookUsecaseProvider) {
    return new BookFromDefModule_ProvideFactory(module, fetchBookDefDetailUsecaseProvider, fetchAddDefBookUsecaseProvider);
  }

  /**
   * Here usecase is the detail use case and usecase1 is the add use case. Their order must match
   * the module method's parameters.
   */
  public static BookFromDefContract.Presenter provide(BookFromDefModule instance,
      FetchBookDefDetailUsecase usecase, FetchAddDefBookUsecase usecase1) {
    // With the module shown this never fails, since it returns a new BookFromDefPresenter. A null
    // would raise NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(usecase, usecase1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
