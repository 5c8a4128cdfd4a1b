/*
 * Wraps OtherHomePage_v2Module.fetchFollowUsecase as a Dagger Factory so the graph can produce
 * FetchFollowUsecase on demand. It holds the module and two providers, resolves the providers on
 * every get(), and routes the result through a null check in the static helper.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Apart from its three final fields the factory holds no state, so one factory can serve any
 * number of get() calls.
 */
public final class OtherHomePage_v2Module_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
   private final OtherHomePage_v2Module module;

   private final Provider<Repository> repositoryProvider;

   private final Provider<Context> contextProvider;

   public OtherHomePage_v2Module_FetchFollowUsecaseFactory(OtherHomePage_v2Module module,
                                                           Provider<Repository> repositoryProvider,
                                                           Provider<Context> contextProvider) {
       this.module = module;
       this.repositoryProvider = repositoryProvider;
       this.contextProvider = contextProvider;
   }

  @Override
   public FetchFollowUsecase get() {
     // Nothing is cached here. Two calls ask the providers twice and call the module twice, which
     // gives two distinct usecases.
     return fetchFollowUsecase(module, repositoryProvider.get(), contextProvider.get());
   }

   public static OtherHomePage_v2Module_FetchFollowUsecaseFactory create(
           OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
           Provider<Context> contextProvider) {
     return new OtherHomePage_v2Module_FetchFollowUsecaseFactory(module, repositoryProvider, contextProvider);
   }

   public static FetchFollowUsecase fetchFollowUsecase(OtherHomePage_v2Module instance,
                                                       Repository repository, Context context) {
     // A null from the module is turned into a NullPointerException with this message before it
     // can reach an injection site.
     return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
