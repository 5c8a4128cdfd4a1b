/*
 * Binds the Ins presenter and its two use cases for a Dagger component. FetchInsDataUsecase and
 * FetchInsTypeUsecase are each built from the Repository and Context bindings in the graph.
 * provide then receives both and builds an InsFragmentPresenter, which callers see only as
 * InsContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsDataUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.mvp.contract.InsContract;
import com.pelnenex.tag_tree.mvp.presenter.InsFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class InsFragmentModule {
    @Provides
    public FetchInsDataUsecase fetchInsDataUsecase(Repository repository, Context context){
        return new FetchInsDataUsecase(repository,context);
    }

    @Provides
    public FetchInsTypeUsecase fetchInsTypeUsecase(Repository repository, Context context){
        return  new FetchInsTypeUsecase(repository,context);
    }

    /**
     * No scope annotation is present, so each injection yields a new presenter holding the use
     * cases it was given.
     */
    @Provides
    public InsContract.Presenter provide(FetchInsDataUsecase insDataUsecase, FetchInsTypeUsecase typeUsecase){
        return new InsFragmentPresenter(insDataUsecase,typeUsecase);
    }


}
