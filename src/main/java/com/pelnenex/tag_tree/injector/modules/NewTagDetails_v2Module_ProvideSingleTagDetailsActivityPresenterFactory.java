/*
 * Assembles the tag-details presenter from six use cases. The constructor and create only store
 * one provider per use case; nothing is built until get runs, which reads each provider once, in
 * parameter order, and passes the six instances to the module's
 * provideSingleTagDetailsActivityPresenter method. The result is typed as the contract's Presenter
 * interface, so callers see only that interface, and a null from the module is turned into a
 * NullPointerException rather than injected.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewTagDetails_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTagDetails_v2Module_ProvideSingleTagDetailsActivityPresenterFactory implements Factory<NewTagDetails_v2Contract.Presenter> {
    private final NewTagDetails_v2Module module;

    /**
     * Each field's type matches exactly one parameter of the module method, so a reordering there
     * fails to compile rather than silently mixing up use cases.
     */
    private final Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider;

    private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

    private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

    private final Provider<FetchShareUsecase> fetchShareUsecaseProvider;

    private final Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider;

    private final Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider;

    /**
     * Takes the module plus six providers and keeps them as given; no provider is called and none
     * is null-checked here.
     */
    public NewTagDetails_v2Module_ProvideSingleTagDetailsActivityPresenterFactory(
            NewTagDetails_v2Module module,
            Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider,
            Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
            Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider,
            Provider<FetchShareUsecase> fetchShareUsecaseProvider,
            Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider,
            Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider) {
        this.module = module;
        this.fetchSingleTagDetailsActivityUsecaseProvider = fetchSingleTagDetailsActivityUsecaseProvider;
        this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
        this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
        this.fetchShareUsecaseProvider = fetchShareUsecaseProvider;
        this.fetchNewestFragmentUsecaseProvider = fetchNewestFragmentUsecaseProvider;
        this.fetchHotFragmentUsecaseProvider = fetchHotFragmentUsecaseProvider;
    }

    @Override
    public NewTagDetails_v2Contract.Presenter get() {
        // Java evaluates these arguments left to right, so the single-tag-details provider is read
        // first and the hot-fragment provider last; if one throws, the later ones are not read and
        // no presenter is built.
        return provideSingleTagDetailsActivityPresenter(
                module,
                fetchSingleTagDetailsActivityUsecaseProvider.get(),
                fetchFollowUsecaseProvider.get(),
                fetchHiddenDoUsecaseProvider.get(),
                fetchShareUsecaseProvider.get(),
                fetchNewestFragmentUsecaseProvider.get(),
                fetchHotFragmentUsecaseProvider.get());
    }

    /**
     * Same as the constructor, offered as a static method so wiring code can obtain the factory
     * without naming the constructor.
     */
    public static NewTagDetails_v2Module_ProvideSingleTagDetailsActivityPresenterFactory create(
            NewTagDetails_v2Module module,
            Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider,
            Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
            Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider,
            Provider<FetchShareUsecase> fetchShareUsecaseProvider,
            Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider,
            Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider) {
        return new NewTagDetails_v2Module_ProvideSingleTagDetailsActivityPresenterFactory(
                module,
                fetchSingleTagDetailsActivityUsecaseProvider,
                fetchFollowUsecaseProvider,
                fetchHiddenDoUsecaseProvider,
                fetchShareUsecaseProvider,
                fetchNewestFragmentUsecaseProvider,
                fetchHotFragmentUsecaseProvider);
    }

    /**
     * Accepts already-built use cases, so a presenter can be created without any provider lookups
     * when all six instances are at hand.
     */
    public static NewTagDetails_v2Contract.Presenter provideSingleTagDetailsActivityPresenter(
            NewTagDetails_v2Module module,
            FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase,
            FetchFollowUsecase fetchFollowUsecase,
            FetchHiddenDoUsecase fetchHiddenDoUsecase,
            FetchShareUsecase fetchShareUsecase,
            FetchNewestFragmentUsecase fetchNewestFragmentUsecase,
            FetchHotFragmentUsecase fetchHotFragmentUsecase) {
        // The module method receives the six use cases in the same order as this method's
        // parameters; its result must be non-null or the check throws with the message below.
        return Preconditions.checkNotNull(module.provideSingleTagDetailsActivityPresenter(
                fetchSingleTagDetailsActivityUsecase,
                fetchFollowUsecase,
                fetchHiddenDoUsecase,
                fetchShareUsecase,
                fetchNewestFragmentUsecase,
                fetchHotFragmentUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
