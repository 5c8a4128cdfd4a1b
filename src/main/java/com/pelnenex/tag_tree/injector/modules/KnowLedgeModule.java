/*
 * Binds KnowLedgeContract.Presenter for a component. The answer use case is built from the graph's
 * Repository and Context, then passed as the only dependency of a KnowLedgePresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAnswerUsecase;
import com.pelnenex.tag_tree.mvp.contract.KnowLedgeContract;
import com.pelnenex.tag_tree.mvp.presenter.KnowLedgePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class KnowLedgeModule {
    @Provides
    public FetchAnswerUsecase fetchAnswerUsecase(Repository repository, Context context) {
        return new FetchAnswerUsecase(repository, context);
    }

    @Provides
    public KnowLedgeContract.Presenter provide(FetchAnswerUsecase answerUsecase) {
        return new KnowLedgePresenter(answerUsecase);
    }
}
