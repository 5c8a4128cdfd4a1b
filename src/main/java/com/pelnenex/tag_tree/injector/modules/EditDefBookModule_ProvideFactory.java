/*
 * Produces an EditDefBookContract.Presenter on each get(). It resolves the book-edit use case and
 * then the load-cover use case, and passes the pair to EditDefBookModule.provide. The static
 * provide performs that call and refuses a null presenter. The factory holds just the module and
 * the two providers from its constructor, which create forwards to.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDefBookModule_ProvideFactory implements Factory<EditDefBookContract.Presenter> {
  private final EditDefBookModule module;

  private final Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider;

  private final Provider<FetchLoadCoverUsecase> fetchLoadCoverUsecaseProvider;

  public EditDefBookModule_ProvideFactory(EditDefBookModule module,
      Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider,
      Provider<FetchLoadCoverUsecase> fetchLoadCoverUsecaseProvider) {
    this.module = module;
    this.fetchBookEditUsecaseProvider = fetchBookEditUsecaseProvider;
    this.fetchLoadCoverUsecaseProvider = fetchLoadCoverUsecaseProvider;
  }

  @Override
  public EditDefBookContract.Presenter get() {
    // The arguments are resolved in written order, so a failure in the book-edit provider stops
    // the load-cover provider from being asked.
    return provide(module, fetchBookEditUsecaseProvider.get(), fetchLoadCoverUsecaseProvider.get());
  }

  public static EditDefBookModule_ProvideFactory create(EditDefBookModule module,
      Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider,
      Provider<FetchLoadCoverUsecase> fetchLoadCoverUsecaseProvider) {
    return new EditDefBookModule_ProvideFactory(module, fetchBookEditUsecaseProvider, fetchLoadCoverUsecaseProvider);
  }

  public static EditDefBookContract.Presenter provide(EditDefBookModule instance,
      FetchBookEditUsecase fetchBookEditUsecase, FetchLoadCoverUsecase fetchLoadCoverUsecase) {
    // Only the returned presenter is checked for null. The use cases reach the module exactly as
    // the providers gave them.
    return Preconditions.checkNotNull(instance.provide(fetchBookEditUsecase, fetchLoadCoverUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
