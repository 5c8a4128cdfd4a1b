/*
 * Describes the tag-details screen's dependencies. Six use cases are built from the same
 * Repository and Context: FetchSingleTagDetailsActivityUsecase, FetchFollowUsecase,
 * FetchHiddenDoUsecase, FetchShareUsecase, FetchNewestFragmentUsecase and FetchHotFragmentUsecase.
 * One presenter method takes all six and passes them to NewTagDetails_v2Presenter. No binding here
 * is scoped, so each presenter request builds six new use case objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewTagDetails_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.NewTagDetails_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class NewTagDetails_v2Module {

    /**
     * If Repository comes from NetworkModule.provideRepository, its PerApplication scope means all
     * six use cases share one RepositoryImpl while each gets its own wrapper object.
     */
    @Provides
    public FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(Repository repository,
                                                                                            Context context) {
        return new FetchSingleTagDetailsActivityUsecase(repository, context);
    }

    /**
     * Same construction pattern as the method above, with one fresh FetchFollowUsecase per
     * request.
     */
    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,
                                                 Context context) {
        return new FetchFollowUsecase(repository, context);
    }

    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository,
                                                 Context context) {
        return new FetchHiddenDoUsecase(repository, context);
    }

    @Provides
    public FetchShareUsecase fetchShareUsecase(Repository repository,
                                                 Context context) {
        return new FetchShareUsecase(repository, context);
    }

    /**
     * The newest and hot fragment use cases are separate types, so Dagger can bind both even
     * though their constructors take identical arguments.
     */
    @Provides
    public FetchNewestFragmentUsecase fetchNewestFragmentUsecase(Repository repository,
                                                                 Context context) {
        return new FetchNewestFragmentUsecase(repository, context);
    }

    @Provides
    public FetchHotFragmentUsecase fetchHotFragmentUsecase(Repository repository,
                                                                 Context context) {
        return new FetchHotFragmentUsecase(repository, context);
    }

    /**
     * Dagger matches these parameters by type, so their order here does not matter to it. The
     * constructor call below is positional, however, and must keep the order: details, follow,
     * hidden-do, share, newest, hot.
     */
    @Provides
    public NewTagDetails_v2Contract.Presenter provideSingleTagDetailsActivityPresenter(FetchSingleTagDetailsActivityUsecase
                                                                                               SingleTagDetailsActivityUsecase,
                                                                                       FetchFollowUsecase followUsecase,
                                                                                       FetchHiddenDoUsecase hiddenDoUsecase,
                                                                                       FetchShareUsecase shareUsecase,
                                                                                       FetchNewestFragmentUsecase newestFragmentUsecase,
                                                                                       FetchHotFragmentUsecase hotFragmentUsecase
    ) {
        // The presenter receives the six use cases directly and owns them; nothing else in this
        // module keeps a reference to them.
        return new NewTagDetails_v2Presenter(
                SingleTagDetailsActivityUsecase,followUsecase,hiddenDoUsecase,shareUsecase,
                newestFragmentUsecase,hotFragmentUsecase);
    }
}
