/*
 * Yields FetchHomeCollectUsecase for dependency injection by delegating to
 * OtherHomePage_v2Module.fetchHomeCollectUsecase. The factory stores the module with providers for
 * a Repository and a Context. Each get() resolves both providers in that order and passes them
 * through the static helper, which builds the usecase via the module and throws if the result is
 * null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchHomeCollectUsecaseFactory implements Factory<FetchHomeCollectUsecase> {
   private final OtherHomePage_v2Module module;

   private final Provider<Repository> repositoryProvider;

   private final Provider<Context> contextProvider;

   /**
    * The factory keeps the providers rather than their values, so a Repository and a Context are
    * looked up again on every get() instead of once here.
    */
   public OtherHomePage_v2Module_FetchHomeCollectUsecaseFactory(OtherHomePage_v2Module module,
                                                                Provider<Repository> repositoryProvider,
                                                                Provider<Context> contextProvider) {
       this.module = module;
       this.repositoryProvider = repositoryProvider;
       this.contextProvider = contextProvider;
   }

  @Override
   public FetchHomeCollectUsecase get() {
     return fetchHomeCollectUsecase(module, repositoryProvider.get(), contextProvider.get());
   }

   public static OtherHomePage_v2Module_FetchHomeCollectUsecaseFactory create(
           OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
           Provider<Context> contextProvider) {
     return new OtherHomePage_v2Module_FetchHomeCollectUsecaseFactory(module, repositoryProvider, contextProvider);
   }

   /**
    * This method is static so that callers who hold a module and concrete dependencies can build
    * the usecase without creating a factory.
    */
   public static FetchHomeCollectUsecase fetchHomeCollectUsecase(OtherHomePage_v2Module instance,
                                                                 Repository repository, Context context) {
     return Preconditions.checkNotNull(instance.fetchHomeCollectUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
