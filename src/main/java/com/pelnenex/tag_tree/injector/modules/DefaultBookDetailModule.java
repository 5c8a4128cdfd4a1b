/*
 * Dagger module for the default book detail screen. It builds four use cases, for book detail,
 * delete, move and my-create loading, each from the same Repository and Context bindings. It then
 * passes all four to the DefaultBookDetailPresenter constructor to produce the screen's presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMoveBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.DefaultBookDetailContract;
import com.pelnenex.tag_tree.mvp.presenter.DefaultBookDetailPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class DefaultBookDetailModule {
    /**
     * Creates a new use case on each call from the Repository and Context supplied by bindings
     * outside this module.
     */
    @Provides
    public FetchBookDefDetailUsecase fetchBookDefDetailUsecase(Repository repository, Context ct){
        return new FetchBookDefDetailUsecase(repository,ct);
    }
    /**
     * The method is named fetchBookDelUsecase while its return type is FetchDelBookUsecase; any
     * factory or proxy for this binding refers to it by the method name.
     */
    @Provides
    public FetchDelBookUsecase fetchBookDelUsecase(Repository repository, Context ct){
        return new FetchDelBookUsecase(repository,ct);
    }
    @Provides
    public FetchMoveBookUsecase fetchMoveBookUsecase(Repository repository, Context ct){
        return  new FetchMoveBookUsecase(repository,ct);
    }
    /**
     * Like the other three providers, it takes the shared Repository and Context, so all four use
     * cases receive the instances those bindings supply.
     */
    @Provides
    public FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(Repository repository, Context ct){
        return  new FetchMyCreateLoadUsecase(repository,ct);
    }
   /**
    * Returns the presenter as the contract interface, so code that injects it depends only on
    * DefaultBookDetailContract.Presenter.
    */
   @Provides
    public DefaultBookDetailContract.Presenter provide(FetchBookDefDetailUsecase fetchBookDefDetailUsecase,FetchDelBookUsecase
                                                       fetchDelBookUsecase, FetchMoveBookUsecase fetchMoveBookUsecase,FetchMyCreateLoadUsecase
                                                       fetchMyCreateLoadUsecase){
        // The constructor order is detail, delete, move, then my-create load; reordering these
        // arguments would hand the presenter the wrong use case in each slot.
        DefaultBookDetailPresenter defaultBookDetailPresenter = new DefaultBookDetailPresenter
        (fetchBookDefDetailUsecase,fetchDelBookUsecase,fetchMoveBookUsecase,fetchMyCreateLoadUsecase);
       return  defaultBookDetailPresenter;
    }
}
