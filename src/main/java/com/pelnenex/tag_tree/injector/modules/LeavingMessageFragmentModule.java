/*
 * Binds LeavingMessageFragmentContract.Presenter together with the three use cases it needs. Each
 * of FetchLeavingMessageFragmentUsecase, FetchReplyLeavingMessageFragmentUsecase and
 * FetchDelLeavingMessageUsecase is built from the graph's Repository and Context. The presenter
 * method takes all three in that order to build a LeavingMessageFragmentPresenter. No method is
 * scoped, so each injection receives new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelLeavingMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.LeavingMessageFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LeavingMessageFragmentModule {
    @Provides
    public FetchLeavingMessageFragmentUsecase provideFetchLeavingMessageFragmentUsecase(Repository repository, Context context) {
        return new FetchLeavingMessageFragmentUsecase(repository, context);
    }

    @Provides
    public FetchReplyLeavingMessageFragmentUsecase provideFetchReplyLeavingMessageFragmentUsecase(Repository repository, Context context) {
        return new FetchReplyLeavingMessageFragmentUsecase(repository, context);
    }

    /**
     * Dagger matches this binding by its return type, so the method name need not follow the
     * provide prefix of the other two.
     */
    @Provides
    public FetchDelLeavingMessageUsecase fetchDelLeavingMessageUsecase(Repository repository, Context context) {
        return new FetchDelLeavingMessageUsecase(repository, context);
    }

    /**
     * The parameter order here fixes the order passed to the presenter constructor: fetch, then
     * reply, then delete.
     */
    @Provides
    public LeavingMessageFragmentContract.Presenter provideLeavingMessageFragmentPresenter(FetchLeavingMessageFragmentUsecase fetchLeavingMessageFragmentUsecase, FetchReplyLeavingMessageFragmentUsecase fetchReplyLeavingMessageFragmentUsecase, FetchDelLeavingMessageUsecase delLeavingMessageUsecase) {
        return new LeavingMessageFragmentPresenter(fetchLeavingMessageFragmentUsecase, fetchReplyLeavingMessageFragmentUsecase,delLeavingMessageUsecase);
    }

}
