/*
 * Declares bindings for the book creation screen. Five use cases are each built from the same pair
 * of dependencies, a Repository and a Context. The presenter binding then takes all five use cases
 * and passes them into a new MyBookCreatePresenter. Because no method is scoped, every presenter
 * request builds five new use cases, each with whatever Repository and Context the graph supplies
 * at that point.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;
import com.pelnenex.tag_tree.mvp.presenter.MyBookCreatePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MyBookCreateModule {
    @Provides
    public FetchMyBookCreateUsecase fetchMyBookCreateUsecase(Repository repository, Context context) {
        return new FetchMyBookCreateUsecase(repository, context);
    }
    @Provides
    public FetchMyBookUsecase fetchMyBookUsecase(Repository repository, Context context) {
        return new FetchMyBookUsecase(repository, context);
    }
    @Provides
    public FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(Repository repository, Context context) {
        return new FetchMyCreateLoadUsecase(repository, context);
    }
    @Provides
    public FetchDelBookListUsecase fetchDelBookListUsecase(Repository repository, Context context){
        return new FetchDelBookListUsecase(repository, context);
    }
    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository repository, Context context){
        return new FetchStarBookUsecase(repository,context);
    }

    @Provides
    public MyCreateBookContract.Presenter provide(FetchMyBookUsecase myBookUsecase,
                              FetchMyBookCreateUsecase myBookCreateUsecase,
                              FetchMyCreateLoadUsecase myCreateLoadUsecase,
                              FetchDelBookListUsecase delBookListUsecase, FetchStarBookUsecase starBookUsecase
                              ) {
        // The arguments must follow MyBookCreatePresenter's constructor order: book, book-create,
        // create-load, delete-list, then star. Swapping two of them is a compile error only when
        // their types differ, and here all five types differ.
        return new MyBookCreatePresenter(myBookUsecase, myBookCreateUsecase, myCreateLoadUsecase,
                delBookListUsecase,starBookUsecase);
    }
}
