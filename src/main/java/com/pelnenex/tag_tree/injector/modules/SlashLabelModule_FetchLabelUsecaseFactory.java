/*
 * Supplies a FetchLabelUsecase by resolving a Repository and a Context from the stored providers
 * on each get and forwarding them to SlashLabelModule.fetchLabelUsecase. The stored module
 * instance is reused for every call, while the inputs are looked up anew each time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlashLabelModule_FetchLabelUsecaseFactory implements Factory<FetchLabelUsecase> {
  private final SlashLabelModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SlashLabelModule_FetchLabelUsecaseFactory(SlashLabelModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLabelUsecase get() {
    return fetchLabelUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SlashLabelModule_FetchLabelUsecaseFactory create(SlashLabelModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new SlashLabelModule_FetchLabelUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLabelUsecase fetchLabelUsecase(SlashLabelModule instance,
      Repository repository, Context ct) {
    // A null return from the module is rejected with a NullPointerException carrying this message,
    // so get never hands out null.
    return Preconditions.checkNotNull(
        instance.fetchLabelUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
