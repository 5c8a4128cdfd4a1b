/*
 * Tells Dagger how to build the tag tree activity presenter. A FetchTagTreeActivityUsecase and a
 * FetchHiddenDoUsecase are each made from the injected Repository and Context, then passed in that
 * order to a new TagTreeActivityPresenter. The methods carry no scope annotation, and each method
 * builds a new object per call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TagTreeActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.TagTreeActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class TagTreeActivityModule {

    @Provides
    public FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(
            Repository repository, Context ct) {
        return new FetchTagTreeActivityUsecase(repository, ct);
    }

    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context ct) {
        return new FetchHiddenDoUsecase(repository, ct);
    }

    @Provides
    public TagTreeActivityContract.Presenter provideTagTreeActivityPresenter(
            FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase, FetchHiddenDoUsecase fetchHiddenDoUsecase) {
        return new TagTreeActivityPresenter(fetchTagTreeActivityUsecase,fetchHiddenDoUsecase);
    }
}
