/*
 * Declares how Dagger builds the search screen's presenter and the seven use cases it depends on.
 * Each use-case method constructs a new object from the injected Repository and Context. provide
 * then receives all seven use cases and passes them to an OriginalSearchActivityPresenter. No
 * method carries a scope annotation, so Dagger calls them again for every request instead of
 * reusing an earlier result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalSearchActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalSearchActivityModule  {

    /**
     * Repository and Context are not provided by this module, so the component that installs it
     * must bind both elsewhere or Dagger fails to build the graph.
     */
    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository, Context ct){
        return new FetchMineFragmentUsecase(repository,ct);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context ct){
        return new FetchFollowUsecase(repository,ct);
    }

    @Provides
    public FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase(Repository repository, Context ct){
        return new FetchOriginalSearchActivityUsecase(repository,ct);
    }

    @Provides
    public FetchOriginalSearchUserUsecase fetchSearchUserUsecase(Repository repository, Context ct){
        return new FetchOriginalSearchUserUsecase(repository,ct);
    }

    @Provides
    public FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase(Repository repository, Context ct){
        return new FetchMoreSearchTagUsecase(repository,ct);
    }
    @Provides
    public FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(Repository repository, Context ct){
        return new FetchMoreSearhDetailUsecase(repository,ct);
    }

    @Provides
    public FetchFTLoadUsecase fetchFTLoadUsecase(Repository repository, Context ct){
        return new FetchFTLoadUsecase(repository,ct);
    }

    /**
     * The return type is the contract interface, so injection sites depend only on
     * OriginalSearchActivityContract.Presenter. The seven parameters are resolved by type, and
     * every one of them is a different class, so Dagger needs no qualifiers to tell them apart.
     */
    @Provides
    public OriginalSearchActivityContract.Presenter provide(FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase,FetchOriginalSearchUserUsecase fetchSearchUserUsecase,
                                                     FetchFollowUsecase fetchFollowUsecase,FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase,
                                                     FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase,FetchFTLoadUsecase fetchFTLoadUsecase,
                                                     FetchMineFragmentUsecase fetchMineFragmentUsecase){
        // The use cases are passed on in the order the parameters are listed. Because a new
        // expression never yields null, the null check in
        // OriginalSearchActivityModule_ProvideFactory always passes for this method.
        return new OriginalSearchActivityPresenter(fetchOriginalSearchActivityUsecase,fetchSearchUserUsecase,fetchFollowUsecase,
                fetchMoreSearchTagUsecase,fetchMoreSearhDetailUsecase,fetchFTLoadUsecase,fetchMineFragmentUsecase);
    }
}
