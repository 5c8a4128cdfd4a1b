/*
 * Makes LibraryModule.fetchBannerUsecase available as a Factory for FetchBannerUsecase. get()
 * resolves a Repository and a Context from the stored providers and forwards them, with the
 * module, to the static helper. The helper calls the module and throws on a null result. The
 * module builds a new FetchBannerUsecase on each call, so instances are never shared.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
    private final Provider<Context> ctProvider;
    private final LibraryModule module;
    private final Provider<Repository> repositoryProvider;

    public LibraryModule_FetchBannerUsecaseFactory(LibraryModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchBannerUsecase get() {
        // The providers are consulted on every call; no earlier result is kept.
        return fetchBannerUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static LibraryModule_FetchBannerUsecaseFactory create(LibraryModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new LibraryModule_FetchBannerUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchBannerUsecase fetchBannerUsecase(LibraryModule instance, Repository repository, Context ct) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.fetchBannerUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
