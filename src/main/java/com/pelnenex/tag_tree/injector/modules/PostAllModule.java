/*
 * Declares how a PostAllPresenter is built: four usecases are each constructed from a Repository
 * and a Context, then passed together to the presenter. No method carries a scope annotation, so
 * every request runs the method again and yields a new object. Repository and Context have no
 * binding here, so the component that installs this module must supply them.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAllLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostAllContract;
import com.pelnenex.tag_tree.mvp.presenter.PostAllPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class PostAllModule {

    @Provides
    public FetchInsAllLeavindUsecase fetchInsAllLeavindUsecase(Repository repository, Context ct) {
        return new FetchInsAllLeavindUsecase(repository, ct);
    }

    @Provides
    public FetchInsLeavindUsecase fetchInsLeavindUsecase(Repository repository, Context ct) {
        return new FetchInsLeavindUsecase(repository, ct);
    }

    @Provides
    public FetchInsLikeUsecase fetchInsLikeUsecase(Repository repository, Context ct) {
        return new FetchInsLikeUsecase(repository, ct);
    }

    @Provides
    public FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase(Repository repository, Context ct) {
        return new FetchDelPostLeavingUsecase(repository, ct);
    }

    /**
     * Dagger fills each parameter by type from the provider methods above. The presenter takes the
     * four usecases in the same order they are declared here.
     */
    @Provides
    public PostAllContract.Presenter provideLeavingMessageFragmentPresenter(FetchInsAllLeavindUsecase fetchInsAllLeavindUsecase,
                                                                        FetchInsLeavindUsecase fetchInsLeavindUsecase,
                                                                        FetchInsLikeUsecase fetchInsLikeUsecase,
                                                                        FetchDelPostLeavingUsecase fetchDelLeaving) {
        return new PostAllPresenter(fetchInsAllLeavindUsecase,
                fetchInsLeavindUsecase,fetchInsLikeUsecase,fetchDelLeaving);
    }
}
