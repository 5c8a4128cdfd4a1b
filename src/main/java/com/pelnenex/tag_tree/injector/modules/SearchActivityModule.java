/*
 * Declares the Dagger bindings behind SearchActivityContract.Presenter: seven use cases, each
 * built from the same pair of a Repository and a Context, and one presenter that receives all
 * seven. None of the methods carries a scope, so each request builds new objects, and each of the
 * presenter's seven use cases gets its own instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.SearchActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.SearchActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class SearchActivityModule {

    /**
     * Each use-case method below follows this shape: it passes the repository and context straight
     * into a new object, and the module holds no state of its own.
     */
    @Provides
    public FetchSearchActivityUsecase fetchSearchActivityUsecase(Repository repository, Context context) {
        return new FetchSearchActivityUsecase(repository, context);
    }
    @Provides
    public FetchSearchUserUsecase fetchSearchUserUsecase(Repository repository, Context context){
        return new FetchSearchUserUsecase(repository,context);
    }
    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,Context context){
        return new FetchFollowUsecase(repository,context);
    }
    @Provides
    public FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase(Repository repository,Context context){
        return new FetchMoreSearchTagUsecase(repository,context);
    }

    @Provides
    public FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(Repository repository,Context context){
        return new FetchMoreSearhDetailUsecase(repository,context);
    }

    @Provides
    public FetchFTLoadUsecase fetchFTLoadUsecase(Repository repository,Context context){
        return new FetchFTLoadUsecase(repository,context);
    }

    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository,Context context){
        return new FetchMineFragmentUsecase(repository,context);
    }


    /**
     * Dagger matches these parameters by type, so the seven use-case classes must stay distinct.
     * The arguments go to SearchActivityPresenter in declaration order, and because every type
     * differs, a misordered call would not compile.
     */
    @Provides
    public SearchActivityContract.Presenter provide(FetchSearchActivityUsecase fetchSearchActivityUsecase, FetchSearchUserUsecase fetchSearchUserUsecase, FetchFollowUsecase fetchFollowUsecase, FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase, FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase, FetchFTLoadUsecase fetchFTLoadUsecase, FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        return new SearchActivityPresenter(fetchSearchActivityUsecase,fetchSearchUserUsecase,fetchFollowUsecase,fetchMoreSearchTagUsecase,fetchMoreSearhDetailUsecase,fetchFTLoadUsecase,fetchMineFragmentUsecase);
    }
}
