/*
 * Declares how the letter fragment's presenter and its three usecases are built.
 * FetchHomeMessageUsecase, FetchUnReadUsecase and FetchPrivateReadUsecase are each constructed
 * from the same Repository and Context bindings. provide then passes those three into a new
 * LetterFragment_v2Presenter. None of the methods carries a scope annotation, so each request
 * creates new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LetterFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.LetterFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LetterFragment_v2Module {
    @Provides
    public FetchHomeMessageUsecase fetchHomeMessageUsecase(Repository repository, Context ct) {
        return new FetchHomeMessageUsecase(repository, ct);
    }

    @Provides
    public FetchUnReadUsecase fetchUnReadUsecase(Repository repository, Context ct) {
        return new FetchUnReadUsecase(repository, ct);
    }

    @Provides
    public FetchPrivateReadUsecase fetchPrivateReadUsecase(Repository repository, Context ct) {
        return new FetchPrivateReadUsecase(repository, ct);
    }

    /**
     * Argument order matters here: the presenter's constructor takes the home-message, unread and
     * private-read usecases in that sequence.
     */
    @Provides
    public LetterFragment_v2Contract.Presenter provide(
            FetchHomeMessageUsecase fetchHomeMessageUsecase,
            FetchUnReadUsecase fetchUnReadUsecase,
            FetchPrivateReadUsecase fetchPrivateReadUsecase) {
        return new LetterFragment_v2Presenter(fetchHomeMessageUsecase, fetchUnReadUsecase, fetchPrivateReadUsecase);
    }
}
