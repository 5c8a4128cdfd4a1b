/*
 * Provides the personal home screen's dependencies. It builds a FetchPersonalHomeUsecase from a
 * repository and a context, then wraps that use case in a PersonalHomePresenter exposed as the
 * contract's presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPersonalHomeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PersonalHomeContract;
import com.pelnenex.tag_tree.mvp.presenter.PersonalHomePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalHomeModule {

    /**
     * The method has no scope annotation and calls new, so each request creates a separate use
     * case.
     */
    @Provides
    public FetchPersonalHomeUsecase fetchPersonalHomeUsecase(Repository repository, Context context) {
        return new FetchPersonalHomeUsecase(repository, context);
    }

    @Provides
    public PersonalHomeContract.Presenter provide(FetchPersonalHomeUsecase fetchPersonalHomeUsecase) {
        return new PersonalHomePresenter(fetchPersonalHomeUsecase);
    }

}
