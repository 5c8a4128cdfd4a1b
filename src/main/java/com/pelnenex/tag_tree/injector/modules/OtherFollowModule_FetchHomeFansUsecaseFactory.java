/*
 * Adapts OtherFollowModule's fans use-case method to Dagger's Factory. The factory keeps the
 * module plus Repository and Context providers. Each get() fetches both values and passes them
 * through the static helper, which invokes the module and throws if it returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherFollowModule_FetchHomeFansUsecaseFactory
  implements Factory<FetchHomeFansUsecase> {
  private final OtherFollowModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OtherFollowModule_FetchHomeFansUsecaseFactory(
      OtherFollowModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeFansUsecase get() {
    // Both providers are queried on every call, Repository before Context, and the result is not
    // cached.
    return fetchHomeFansUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OtherFollowModule_FetchHomeFansUsecaseFactory create(OtherFollowModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new OtherFollowModule_FetchHomeFansUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeFansUsecase fetchHomeFansUsecase(OtherFollowModule instance,
      Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws NullPointerException with this message. The
    // module shown always constructs a new object, so for that module the check passes.
    return Preconditions.checkNotNull(instance.fetchHomeFansUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
