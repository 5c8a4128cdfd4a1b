/*
 * Supplies Dagger bindings for the add-draw-tag screen. Seven @Provides methods each build one use
 * case from a Repository and a Context taken from the component graph. A last method gathers those
 * seven use cases into an AddDrawTagPresenter, exposed through the AddDrawTagContract.Presenter
 * interface. None of the methods carries a scope annotation, so under Dagger's rules every request
 * builds fresh objects, and every presenter request builds a fresh set of use cases as well.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddDrawTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddDrawTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AddDrawTagModule {

    @Provides
    public FetchDarftDetailUsecase fetchDarftDetailUsecase(Repository repository, Context con) {
        return new FetchDarftDetailUsecase(repository, con);
    }

    @Provides
    public FetchAddTopTagUsecase fetchAddTagUsecase(Repository repository, Context con) {
        return new FetchAddTopTagUsecase(repository, con);
    }

    @Provides
    public FetchAddBottomTagUsecase fetchAddBottomTagUsecase(Repository repository, Context con) {
        return new FetchAddBottomTagUsecase(repository, con);
    }

    @Provides
    public FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(Repository repository, Context con) {
        return new FetchCheckFreeTagUsecase(repository, con);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context con) {
        return new FetchCreateNewArticleUsecase(repository, con);
    }

    @Provides
    public FetchDrawAddTagUsecase fetchDrawAddTagUsecase(Repository repository, Context con) {
        return new FetchDrawAddTagUsecase(repository, con);
    }

    @Provides
    public FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase(Repository repository, Context con) {
        return new FetchDrawAddBottomTagUsecase(repository, con);
    }

    /**
     * Dagger matches these seven parameters by type, so their order only has to line up with the
     * AddDrawTagPresenter constructor call below. Returning null here would make the paired
     * factory throw.
     */
    @Provides
    public AddDrawTagContract.Presenter provide(
            FetchAddTopTagUsecase fetchAddTagUsecase,
            FetchAddBottomTagUsecase fetchAddBottomTagUsecase,
            FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
            FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
            FetchDarftDetailUsecase fetchDarftDetailUsecase,
            FetchDrawAddTagUsecase fetchDrawAddTagUsecase,
            FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase) {
        return new AddDrawTagPresenter(
                fetchAddTagUsecase,
                fetchAddBottomTagUsecase,
                fetchCheckFreeTagUsecase,
                fetchCreateNewArticleUsecase,
                fetchDarftDetailUsecase,
                fetchDrawAddTagUsecase,
                fetchDrawAddBottomTagUsecase);
    }
}
