/*
 * Creates FetchFeedBackUsecase instances for injection from an OtherHomePage_v2Module plus
 * providers for a Repository and a Context. The constructor and create only store these three
 * references. The work happens in get(), which resolves both providers and delegates to the static
 * fetchFeedBackUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchFeedBackUsecaseFactory implements Factory<FetchFeedBackUsecase> {
   private final OtherHomePage_v2Module module;

   private final Provider<Repository> repositoryProvider;

   private final Provider<Context> contextProvider;

   /**
    * No argument is checked here, so a null provider only shows up as a NullPointerException when
    * get() dereferences it.
    */
   public OtherHomePage_v2Module_FetchFeedBackUsecaseFactory(OtherHomePage_v2Module module,
                                                             Provider<Repository> repositoryProvider,
                                                             Provider<Context> contextProvider) {
       this.module = module;
       this.repositoryProvider = repositoryProvider;
       this.contextProvider = contextProvider;
   }

  @Override
   public FetchFeedBackUsecase get() {
     return fetchFeedBackUsecase(module, repositoryProvider.get(), contextProvider.get());
   }

   public static OtherHomePage_v2Module_FetchFeedBackUsecaseFactory create(
           OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
           Provider<Context> contextProvider) {
     return new OtherHomePage_v2Module_FetchFeedBackUsecaseFactory(module, repositoryProvider, contextProvider);
   }

   /**
    * This can be called directly with concrete arguments, skipping the providers. It forwards them
    * to the module and throws a NullPointerException with the given message if the module returns
    * null.
    */
   public static FetchFeedBackUsecase fetchFeedBackUsecase(OtherHomePage_v2Module instance,
                                                           Repository repository, Context context) {
     return Preconditions.checkNotNull(instance.fetchFeedBackUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
