/*
 * Dagger module that builds a FetchAnswerUpdateUsecase from a Repository and a Context and passes
 * it to a new AnswerResultPresenter, bound as AnswerResultContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAnswerUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.AnswerResultContract;
import com.pelnenex.tag_tree.mvp.presenter.AnswerResultPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AnswerResultModule {

    @Provides
    public FetchAnswerUpdateUsecase fetchAnswerUpdateUsecase(Repository reporitory, Context ct)
    {
        return new FetchAnswerUpdateUsecase(reporitory,ct);
    }

    @Provides
    public AnswerResultContract.Presenter provide(FetchAnswerUpdateUsecase usecase)
    {
        // Unscoped, so each request gets a new presenter wrapping the usecase it is given.
        return new AnswerResultPresenter(usecase);
    }
}
