/*
 * Produces FetchHideAuthorUsecase for the injector from an OtherHomePage_v2Module and providers of
 * a Repository and a Context. Callers build the factory with the constructor or with create, then
 * call get(). get() fetches both dependencies and hands them to the static fetchHideAuthorUsecase,
 * which has the module build the usecase and checks that the result is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchHideAuthorUsecaseFactory implements Factory<FetchHideAuthorUsecase> {
   private final OtherHomePage_v2Module module;

   private final Provider<Repository> repositoryProvider;

   private final Provider<Context> contextProvider;

   public OtherHomePage_v2Module_FetchHideAuthorUsecaseFactory(OtherHomePage_v2Module module,
                                                               Provider<Repository> repositoryProvider,
                                                               Provider<Context> contextProvider) {
       this.module = module;
       this.repositoryProvider = repositoryProvider;
       this.contextProvider = contextProvider;
   }

  @Override
   public FetchHideAuthorUsecase get() {
     return fetchHideAuthorUsecase(module, repositoryProvider.get(), contextProvider.get());
   }

   /**
    * This is equivalent to calling the constructor, and each call returns a separate factory
    * wrapping the same three arguments.
    */
   public static OtherHomePage_v2Module_FetchHideAuthorUsecaseFactory create(
           OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
           Provider<Context> contextProvider) {
     return new OtherHomePage_v2Module_FetchHideAuthorUsecaseFactory(module, repositoryProvider, contextProvider);
   }

   public static FetchHideAuthorUsecase fetchHideAuthorUsecase(OtherHomePage_v2Module instance,
                                                               Repository repository, Context context) {
     // The module's method is not @Nullable, so a null result is refused with a
     // NullPointerException carrying this text.
     return Preconditions.checkNotNull(instance.fetchHideAuthorUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
