/*
 * Builds the InsContract.Presenter on demand. get() asks the data-use-case provider first and the
 * type-use-case provider second. It then calls the static provide, which hands both to
 * InsFragmentModule.provide and refuses a null result. The two providers are the only link to the
 * use-case bindings, so whatever they return, shared or fresh, is what the presenter receives.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchInsDataUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.mvp.contract.InsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsFragmentModule_ProvideFactory implements Factory<InsContract.Presenter> {

    private final InsFragmentModule module;
    /**
     * Supplies the presenter's first argument; the module method takes the data use case before
     * the type use case.
     */
    private final Provider<FetchInsDataUsecase> fetchInsDataUsecaseProvider;
    private final Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider;

    public InsFragmentModule_ProvideFactory(InsFragmentModule module,
                                            Provider<FetchInsDataUsecase> fetchInsDataUsecaseProvider,
                                            Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider) {
        this.module = module;
        this.fetchInsDataUsecaseProvider = fetchInsDataUsecaseProvider;
        this.fetchInsTypeUsecaseProvider = fetchInsTypeUsecaseProvider;
    }

    @Override
    public InsContract.Presenter get() {
        // Both providers are asked again on every call, so each new presenter receives whatever
        // use cases the providers return at that moment.
        return provide(module, fetchInsDataUsecaseProvider.get(), fetchInsTypeUsecaseProvider.get());
    }

    public static InsFragmentModule_ProvideFactory create(
            InsFragmentModule module,
            Provider<FetchInsDataUsecase> fetchInsDataUsecaseProvider,
            Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider) {
        return new InsFragmentModule_ProvideFactory(
                module, fetchInsDataUsecaseProvider, fetchInsTypeUsecaseProvider);
    }

    /**
     * Usable without a factory instance; throws NullPointerException with the fixed message if the
     * module returns null.
     */
    public static InsContract.Presenter provide(
            InsFragmentModule instance,
            FetchInsDataUsecase insDataUsecase,
            FetchInsTypeUsecase typeUsecase) {
        return Preconditions.checkNotNull(
                instance.provide(insDataUsecase, typeUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
