/*
 * Mirrors NewestCapModule but wraps the use case in a NewestCapFragment_v2Presenter exposed
 * through NewestCapFragment_v2Contract; the presenter provider depends on the use case provider
 * above it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.NewestCapFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class NewestCap_v2Module {

    /**
     * Binds the same FetchNewestCapUsecase type as NewestCapModule, so Dagger reports a duplicate
     * binding if both modules are installed in one component.
     */
    @Provides
    public FetchNewestCapUsecase fetchNewestCapUsecase(Repository repository, Context ctp){
        return new FetchNewestCapUsecase(repository,ctp);
    }

    @Provides
    public NewestCapFragment_v2Contract.Presenter provide(FetchNewestCapUsecase fetchNewestCapUsecase){
        return new NewestCapFragment_v2Presenter(fetchNewestCapUsecase);
}
}
