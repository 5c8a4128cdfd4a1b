/*
 * Supplies FetchPersonalHomeUsecase instances by taking a repository and a context from their
 * providers and passing both to PersonalHomeModule.fetchPersonalHomeUsecase. Construction only
 * stores references. Each get resolves both values again and calls the static method, which turns
 * a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPersonalHomeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalHomeModule_FetchPersonalHomeUsecaseFactory implements Factory<FetchPersonalHomeUsecase> {
  private final PersonalHomeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public PersonalHomeModule_FetchPersonalHomeUsecaseFactory(PersonalHomeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchPersonalHomeUsecase get() {
    // The repository is requested before the context, so if the repository provider throws, the
    // context provider is never called.
    return fetchPersonalHomeUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static PersonalHomeModule_FetchPersonalHomeUsecaseFactory create(PersonalHomeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new PersonalHomeModule_FetchPersonalHomeUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the repository and the
   * context.
   */
  public static FetchPersonalHomeUsecase fetchPersonalHomeUsecase(PersonalHomeModule instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchPersonalHomeUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
