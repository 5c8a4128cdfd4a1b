/*
 * Produces FetchSignOutUsecase objects: each get resolves a Repository and a Context through the
 * stored providers and passes them to SettingModule.fetchSignOutUsecase. Nothing is cached, so
 * every get calls the module method again. The static create is an alternative to the constructor,
 * and the static fetchSignOutUsecase runs the module method on already resolved arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSignOutUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_FetchSignOutUsecaseFactory implements Factory<FetchSignOutUsecase> {
  private final SettingModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SettingModule_FetchSignOutUsecaseFactory(
      SettingModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSignOutUsecase get() {
    return fetchSignOutUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SettingModule_FetchSignOutUsecaseFactory create(
      SettingModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SettingModule_FetchSignOutUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchSignOutUsecase fetchSignOutUsecase(
      SettingModule instance, Repository repository, Context ct) {
    // Guards the non-@Nullable binding: a null use case from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.fetchSignOutUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
