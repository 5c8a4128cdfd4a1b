/*
 * Declares the bindings for WorksDetailActivityPresenter: twelve use case methods, each building
 * its use case from the same Repository and Context, plus one method that feeds all twelve to the
 * presenter's constructor. Each provider calls new and has no scope annotation, so every request
 * builds a new object. As a result, a use case injected here and the same type injected elsewhere
 * are separate instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.WorksDetailActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class WorksDetailActivityModule {

    /**
     * A component using this module must bind both Repository and Context, or none of these
     * providers can be satisfied.
     */
    @Provides
    public FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase(Repository repository,Context context){
        return new FetchWorksDetailActivityUsecase(repository,context);
    }

    @Provides
    public FetchCataLogActivityUsecase fetchCataLogActivityUsecase(Repository repository,Context context){
        return new FetchCataLogActivityUsecase(repository,context);
    }

    @Provides
    public FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase(Repository repository,Context context){
        return new FetchSendMsgAndCommonetUsecase(repository,context);
    }

    @Provides
    public FetchDeleteWorkUsecase fetchDeleteWorkUsecase(Repository repository,Context context){
        return new FetchDeleteWorkUsecase(repository,context);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,Context context){
        return new FetchFollowUsecase(repository,context);
    }

    @Provides
    public FetchShareUsecase fetchShareUsecase(Repository repository,Context context){
        return new FetchShareUsecase(repository,context);
    }

    @Provides
    public FetchBookListUsecase fetchBookListUsecase(Repository repository,Context context){
        return new FetchBookListUsecase(repository,context);
    }
    @Provides
    public FetchStarUsecase fetchStarUsecase(Repository repository,Context context){
        return new FetchStarUsecase(repository,context);
    }

    @Provides
    public FetchCapUsecase fetchCapUsecase(Repository repository,Context context){
        return new FetchCapUsecase(repository,context);
    }

    @Provides
    public FetchLikeUsecase fetchLikeUsecase(Repository repository,Context context){
        return new FetchLikeUsecase(repository,context);
    }

    @Provides
    public FetchWorkEditUsecase fetchWorkEditUsecase(Repository repository,Context context){
        return new FetchWorkEditUsecase(repository,context);
    }

    /**
     * WorkBenchModule declares a provider for this same FetchMineFragmentUsecase type without a
     * qualifier, so installing both modules in one component makes Dagger report a duplicate
     * binding.
     */
    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository,Context context){
        return new FetchMineFragmentUsecase(repository,context);
    }

    /**
     * Takes every use case above as a parameter, so if any one of the twelve cannot be built, the
     * whole presenter binding fails. The presenter receives the use cases positionally, and each
     * call yields a new presenter wired to new use cases.
     */
    @Provides
    public WorksDetailActivityContract.Presenter provideWorksDetailActivityPresenter(FetchWorksDetailActivityUsecase fetchWork,
                                                                                     FetchCataLogActivityUsecase fetchCataLog,
                                                                                     FetchSendMsgAndCommonetUsecase fetchComment,
                                                                                     FetchDeleteWorkUsecase fetchDeleteWorkUsecase,
                                                                                     FetchFollowUsecase fetchFollowUsecase,
                                                                                     FetchShareUsecase fetchShareUsecase,
                                                                                     FetchBookListUsecase fetchBookListUsecase,
                                                                                     FetchStarUsecase fetchStarUsecase,
                                                                                     FetchCapUsecase fetchCapUsecase,
                                                                                     FetchLikeUsecase fetchLikeUsecase,
                                                                                     FetchWorkEditUsecase fetchWorkEditUsecase,
                                                                                     FetchMineFragmentUsecase fetchMineFragmentUsecase){
        // Argument order must match the WorksDetailActivityPresenter constructor: fetchWork,
        // fetchCataLog and fetchComment first, then the remaining use cases in parameter order,
        // ending with fetchMineFragmentUsecase.
        return new WorksDetailActivityPresenter(fetchWork,fetchCataLog,fetchComment,fetchDeleteWorkUsecase,
                fetchFollowUsecase,fetchShareUsecase,fetchBookListUsecase,fetchStarUsecase,fetchCapUsecase,fetchLikeUsecase,
                fetchWorkEditUsecase,fetchMineFragmentUsecase);
    }

}
