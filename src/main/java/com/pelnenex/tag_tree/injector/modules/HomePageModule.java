/*
 * Declares the Dagger bindings for the home page. Twelve methods each build one use case from a
 * Repository and a Context. A thirteenth method hands all twelve use cases to HomePagePresenter
 * and exposes it only as HomePageContract.Presenter. To satisfy that method, Dagger first calls
 * each use-case method, so one presenter request builds the whole set. No method carries a scope
 * annotation, and each one constructs with new, so every injection point gets its own fresh
 * objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePageContract;
import com.pelnenex.tag_tree.mvp.presenter.HomePagePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

/**
 * Any component that installs this module must be able to supply both Repository and Context,
 * because every use-case method asks for the pair.
 */
@Module
public class HomePageModule {

    @Provides
    public FetchHomePageUsecase fetchHomePageUsecase(Repository repository,Context context)
    {
        // Builds a new instance on every call and caches nothing, so two requests for this type
        // return two separate use cases.
        return new FetchHomePageUsecase(repository,context);
    }

    @Provides
    public FetchHomeCollectUsecase fetchHomeCollectUsecase(Repository repository,Context context)
    {
        return new FetchHomeCollectUsecase(repository,context);
    }

    @Provides
    public FetchHomeWorkUsecase fetchHomeWorkUsecase(Repository repository,Context context)
    {
        return new FetchHomeWorkUsecase(repository,context);
    }
    @Provides
    public FetchHomeNoticeUsecase fetchHomeNoticeUsecase(Repository repository,Context context)
    {
        return new FetchHomeNoticeUsecase(repository,context);
    }

    @Provides
    public FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase(Repository repository,Context context){
        return new FetchNoticeDeleteUsecase(repository,context);
    }

    @Provides
    public FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(Repository repository,Context context)
    {
        return new FetchHomeLogWorkUsecase(repository,context);
    }

    @Provides
    public FetchLogCountUsecase fetchLogCountUsecase(Repository repository,Context context){return new FetchLogCountUsecase(repository,context);}

    @Provides
    public FetchFeedBackUsecase fetchFeedBackUsecase(Repository repository,Context context){return new FetchFeedBackUsecase(repository,context);}

    @Provides
    public FetchHideAuthorUsecase fetchHideAuthorUsecase(Repository repository,Context context){return new FetchHideAuthorUsecase(repository,context);}

    /**
     * Dagger takes the factory name HomePageModule_FetchMyCreateLoadUsecaseFactory from this
     * method's name, not from the FetchHomeBookCreateUsecase type it returns. Renaming the method
     * renames that factory and breaks any code that refers to it.
     */
    @Provides
    public FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(Repository repository,Context context){return new FetchHomeBookCreateUsecase(repository,context);}

    @Provides
    public FetchMyCollectBookUsecase  fetchMyCollectBookUsecase(Repository repository,Context context){return new FetchMyCollectBookUsecase(repository,context);}
    @Provides
    public FetchBookCountUsecase fetchBookCountUsecase(Repository repository,Context context){return new FetchBookCountUsecase(repository,context);}


    /**
     * Dagger fills each parameter by its type by calling the matching method above. Returning the
     * interface type means injection sites depend only on the contract.
     */
    @Provides
    public HomePageContract.Presenter provide(FetchHomePageUsecase homePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase
            , FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase
            , FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase
            , FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase
            , FetchLogCountUsecase fetchLogCountUsecase, FetchFeedBackUsecase fetchFeedBackUsecase
            , FetchHideAuthorUsecase fetchHideAuthorUsecase, FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase ,FetchBookCountUsecase fetchBookCountUsecase)
    {
        // The twelve arguments go in by position. Adding a use case therefore needs three changes:
        // a @Provides method, a parameter above, and an argument here in the order the
        // HomePagePresenter constructor declares.
        return new HomePagePresenter(homePageUsecase,fetchHomeCollectUsecase,fetchHomeWorkUsecase,fetchHomeNoticeUsecase,fetchNoticeDeleteUsecase,fetchHomeLogWorkUsecase,fetchLogCountUsecase,fetchFeedBackUsecase,fetchHideAuthorUsecase,fetchMyCreateLoadUsecase,fetchMyCollectBookUsecase,fetchBookCountUsecase);
    }

}
