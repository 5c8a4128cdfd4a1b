/*
 * Produces FetchInsAuthorLeavindUsecase values through PostAuthorModule's
 * fetchInsAllLeavindUsecase. get() reads a Repository and a Context from the providers, and the
 * static helper calls the module and rejects null with a NullPointerException. The factory keeps
 * no instance, so each get() goes through the whole path again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsAuthorLeavindUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostAuthorModule_FetchInsAllLeavindUsecaseFactory implements Factory<FetchInsAuthorLeavindUsecase> {
  private final PostAuthorModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PostAuthorModule_FetchInsAllLeavindUsecaseFactory(PostAuthorModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsAuthorLeavindUsecase get() {
    // The result type is FetchInsAuthorLeavindUsecase, even though the helper and the module
    // method carry the All name.
    return fetchInsAllLeavindUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostAuthorModule_FetchInsAllLeavindUsecaseFactory create(PostAuthorModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PostAuthorModule_FetchInsAllLeavindUsecaseFactory(module, repositoryProvider,
        ctProvider);
  }

  public static FetchInsAuthorLeavindUsecase fetchInsAllLeavindUsecase(PostAuthorModule instance,
      Repository repository, Context ct) {
    // Usable with already-resolved arguments, which bypasses the providers but keeps the null
    // check.
    return Preconditions.checkNotNull(instance.fetchInsAllLeavindUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
