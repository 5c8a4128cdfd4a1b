/*
 * Declares bindings for the v2 message fragment. A FetchHomeMessageUsecase is built from a
 * Repository and a Context, and a MsgFragment_v2Presenter is built around that use case. No scope
 * is applied, so each request creates new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.mvp.contract.MsgFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.MsgFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MsgFragment_v2Module {

    @Provides
    public FetchHomeMessageUsecase fetchHomeMessageUsecase(Repository repository, Context context) {
        return new FetchHomeMessageUsecase(repository, context);
    }

    /**
     * The use case parameter is satisfied by the method above, which Dagger matches by its return
     * type.
     */
    @Provides
    public MsgFragment_v2Contract.Presenter provide(FetchHomeMessageUsecase fetchHomeMessageUsecase) {
        return new MsgFragment_v2Presenter(fetchHomeMessageUsecase);
    }
}
