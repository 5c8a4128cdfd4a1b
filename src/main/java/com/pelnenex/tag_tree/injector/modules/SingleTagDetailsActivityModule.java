/*
 * Declares how the single-tag details screen's objects are built. Three use cases are each made
 * from the same Repository and Context inputs, and the presenter is assembled from those three use
 * cases. No method carries a scope annotation, so every request constructs new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.SingleTagDetailsActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.SingleTagDetailsActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class SingleTagDetailsActivityModule {
    /**
     * Both arguments come from bindings in the graph, and this module adds none for Repository or
     * Context.
     */
    @Provides
    public FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(Repository repository, Context ct) {
        return new FetchSingleTagDetailsActivityUsecase(repository, ct);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context ct) {
        return new FetchFollowUsecase(repository, ct);
    }

    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context ct) {
        return new FetchHiddenDoUsecase(repository, ct);
    }


    /**
     * Dagger fills these three parameters from the three provider methods above, so changing any
     * of their return types breaks this binding.
     */
    @Provides
    public SingleTagDetailsActivityContract.Presenter provideSingleTagDetailsActivityPresenter(FetchSingleTagDetailsActivityUsecase singleTagDetailsUsecase,
                                                                                               FetchFollowUsecase followUsecase,
                                                                                               FetchHiddenDoUsecase hiddenDoUsecase) {
        return new SingleTagDetailsActivityPresenter(singleTagDetailsUsecase, followUsecase, hiddenDoUsecase);
    }
}
