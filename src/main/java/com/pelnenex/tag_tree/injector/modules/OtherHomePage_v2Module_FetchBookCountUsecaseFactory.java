/*
 * Supplies FetchBookCountUsecase to the injector by pairing an OtherHomePage_v2Module with
 * providers for a Repository and a Context. get() takes one value from each provider and passes
 * both to the static fetchBookCountUsecase. That method calls the module's method of the same name
 * and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchBookCountUsecaseFactory implements Factory<FetchBookCountUsecase> {
   private final OtherHomePage_v2Module module;

   private final Provider<Repository> repositoryProvider;

   private final Provider<Context> contextProvider;

   public OtherHomePage_v2Module_FetchBookCountUsecaseFactory(OtherHomePage_v2Module module,
                                                              Provider<Repository> repositoryProvider,
                                                              Provider<Context> contextProvider) {
       this.module = module;
       this.repositoryProvider = repositoryProvider;
       this.contextProvider = contextProvider;
   }

  @Override
   public FetchBookCountUsecase get() {
     // The Repository is requested before the Context because Java evaluates arguments left to
     // right. Each call produces a new usecase, because the module method constructs one every
     // time.
     return fetchBookCountUsecase(module, repositoryProvider.get(), contextProvider.get());
   }

   public static OtherHomePage_v2Module_FetchBookCountUsecaseFactory create(
           OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
           Provider<Context> contextProvider) {
     return new OtherHomePage_v2Module_FetchBookCountUsecaseFactory(module, repositoryProvider, contextProvider);
   }

   public static FetchBookCountUsecase fetchBookCountUsecase(OtherHomePage_v2Module instance,
                                                             Repository repository, Context context) {
     // A null returned by the module becomes a NullPointerException with this message rather than
     // an injected null.
     return Preconditions.checkNotNull(instance.fetchBookCountUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
