/*
 * Supplies LetterFragment_v2Contract.Presenter by running LetterFragment_v2Module.provide. For
 * each get() it resolves the home-message, unread and private-read usecases from their providers
 * and passes them to provide, which builds a new LetterFragment_v2Presenter. The static helper
 * turns a null result into an exception. Nothing is cached, so each get() yields a new presenter
 * built from usecases resolved anew.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LetterFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterFragment_v2Module_ProvideFactory implements Factory<LetterFragment_v2Contract.Presenter> {
    private final Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider;
    private final Provider<FetchPrivateReadUsecase> fetchPrivateReadUsecaseProvider;
    private final Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider;
    private final LetterFragment_v2Module module;

    /**
     * Parameters arrive as home, unread, private-read, which differs from the field declaration
     * order. Only this parameter order has to match create and the module's provide method.
     */
    public LetterFragment_v2Module_ProvideFactory(LetterFragment_v2Module module, Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider, Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider, Provider<FetchPrivateReadUsecase> fetchPrivateReadUsecaseProvider) {
        this.module = module;
        this.fetchHomeMessageUsecaseProvider = fetchHomeMessageUsecaseProvider;
        this.fetchUnReadUsecaseProvider = fetchUnReadUsecaseProvider;
        this.fetchPrivateReadUsecaseProvider = fetchPrivateReadUsecaseProvider;
    }

    @Override // javax.inject.Provider
    public LetterFragment_v2Contract.Presenter get() {
        // The three usecases are fetched in the order provide expects. Their types all differ, so
        // a mix-up would fail to compile.
        return provide(this.module, this.fetchHomeMessageUsecaseProvider.get(), this.fetchUnReadUsecaseProvider.get(), this.fetchPrivateReadUsecaseProvider.get());
    }

    public static LetterFragment_v2Module_ProvideFactory create(LetterFragment_v2Module module, Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider, Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider, Provider<FetchPrivateReadUsecase> fetchPrivateReadUsecaseProvider) {
        return new LetterFragment_v2Module_ProvideFactory(module, fetchHomeMessageUsecaseProvider, fetchUnReadUsecaseProvider, fetchPrivateReadUsecaseProvider);
    }

    /**
     * Throws NullPointerException with this message if provide ever returns null.
     */
    public static LetterFragment_v2Contract.Presenter provide(LetterFragment_v2Module instance, FetchHomeMessageUsecase fetchHomeMessageUsecase, FetchUnReadUsecase fetchUnReadUsecase, FetchPrivateReadUsecase fetchPrivateReadUsecase) {
        return Preconditions.checkNotNull(instance.provide(fetchHomeMessageUsecase, fetchUnReadUsecase, fetchPrivateReadUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
