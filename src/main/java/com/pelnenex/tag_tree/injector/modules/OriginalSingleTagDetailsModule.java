/*
 * Dagger module for the single-tag-details screen. Each of the three use cases is built from the
 * same two bindings, Repository and Context. The presenter is then built from those three use
 * cases. No method carries a scope annotation, so each request constructs a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalSingleTagDetailsContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalSingleTagDetailsPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalSingleTagDetailsModule {

    /**
     * The detail use case receives the Repository and Context exactly as Dagger resolves them. No
     * copying or checking is done here.
     */
    @Provides
    public FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(Repository repository, Context context) {
        return new FetchSingleTagDetailsActivityUsecase(repository, context);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context context) {
        return new FetchFollowUsecase(repository, context);
    }

    /**
     * OriginalTagTreeModule binds FetchHiddenDoUsecase too. A component that installs both modules
     * gets a duplicate-binding error for that type.
     */
    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context context) {
        return new FetchHiddenDoUsecase(repository, context);
    }

    /**
     * Dagger fills these three parameters from the providers above, so the presenter depends on
     * Repository and Context only indirectly.
     */
    @Provides
    public OriginalSingleTagDetailsContract.Presenter provide(FetchSingleTagDetailsActivityUsecase singleTagDetailsUsecase,
                                                              FetchFollowUsecase followUsecase,
                                                              FetchHiddenDoUsecase hiddenDoUsecase) {
        return new OriginalSingleTagDetailsPresenter(singleTagDetailsUsecase,followUsecase,hiddenDoUsecase);
    }
}
