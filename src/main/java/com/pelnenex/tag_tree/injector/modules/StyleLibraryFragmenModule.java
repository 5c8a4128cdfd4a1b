/*
 * Tells Dagger how to build the style library fragment presenter. A
 * FetchStyleLibraryFragmentUsecase is made from the injected Repository and Context, and that use
 * case is the sole argument of a new StyleLibraryFragmentPresenter. Both methods lack a scope
 * annotation and construct a new object per call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStyleLibraryFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.StyleLibraryFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.StyleLibraryFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class StyleLibraryFragmenModule {

    @Provides
    public FetchStyleLibraryFragmentUsecase provideFetchStyleLibraryFragmentUsecase(
            Repository repository, Context ct) {
        return new FetchStyleLibraryFragmentUsecase(repository, ct);
    }

    @Provides
    public StyleLibraryFragmentContract.Presenter provideStyleLibraryFragmentPresenter(
            FetchStyleLibraryFragmentUsecase fetchStyleLibraryFragmentUsecase) {
        return new StyleLibraryFragmentPresenter(fetchStyleLibraryFragmentUsecase);
    }
}
