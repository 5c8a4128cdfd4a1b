package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds FetchStarPostUsecase objects by delegating to MyStarPostModule.fetchStarBookUsecase. Each
 * get call pulls a repository and a context from their providers and passes them to the static
 * method. The static method calls the module and rejects a null result. create assembles the
 * factory from the module and both providers.
 */
public final class MyStarPostModule_FetchStarBookUsecaseFactory
    implements Factory<FetchStarPostUsecase> {
  private final MyStarPostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyStarPostModule_FetchStarBookUsecaseFactory(
      MyStarPostModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarPostUsecase get() {
    // Fetches the repository before the context, matching the module method's parameter order;
    // nothing is stored between calls.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyStarPostModule_FetchStarBookUsecaseFactory create(
      MyStarPostModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyStarPostModule_FetchStarBookUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchStarPostUsecase fetchStarBookUsecase(
      MyStarPostModule instance, Repository repository, Context ct) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.fetchStarBookUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
