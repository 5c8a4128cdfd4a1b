/*
 * Provides the photo data screen's dependencies. It builds a FetchCreateNewArticleUsecase and a
 * FetchDarftDetail_v2Usecase, each from the same repository and context types, and passes both to
 * a PhotoDataPresenter exposed as the contract's presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.PhotoDataContract;
import com.pelnenex.tag_tree.mvp.presenter.PhotoDataPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class PhotoData2Module {


    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context context) {
        return new FetchCreateNewArticleUsecase(repository, context);
    }

    /**
     * The return type, not the method name, is the key other providers use to find this binding.
     * Each call creates a new instance.
     */
    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context context) {
        return new FetchDarftDetail_v2Usecase(repository, context);
    }


    /**
     * The presenter takes the FetchCreateNewArticleUsecase first and the
     * FetchDarftDetail_v2Usecase second. Their types differ, so swapping them would not compile.
     */
    @Provides
    public PhotoDataContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                               FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {

        return new PhotoDataPresenter(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase);

    }

}
