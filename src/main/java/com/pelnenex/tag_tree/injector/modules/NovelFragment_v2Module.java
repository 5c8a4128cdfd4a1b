/*
 * Binds the second novel fragment presenter, and the seven use cases it takes, into the dependency
 * graph. Every use case method builds its object from the same Repository and Context pair, which
 * the graph must bind outside this module. The presenter method receives all seven use cases as
 * parameters, so the graph resolves every one of them before it constructs the presenter. Each
 * method creates its result with new and stores nothing, so the module holds no state between
 * calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.NovelFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class NovelFragment_v2Module {

    /**
     * Builds the banner use case in the same way as NovelFragmentModule does. The two modules keep
     * separate methods, so a change to one does not affect the other.
     */
    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context) {
        return new FetchBannerUsecase(repository, context);
    }

    @Provides
    public FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(Repository repository, Context context) {
        return new FetchOriginalTagTreeUsecase(repository, context);
    }

    @Provides
    public FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase(Repository repository, Context context) {
        return new FetchBoutiqueTgasUsecase(repository, context);
    }

    @Provides
    public FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase(Repository repository, Context context) {
        return new FetchOriginalCreatorsUsecase(repository, context);
    }

    @Provides
    public FetchTongRenBgUsecase fetchTongRenBgUsecase(Repository repository, Context context) {
        return new FetchTongRenBgUsecase(repository, context);
    }

    @Provides
    public FetchNewestCapUsecase fetchNewestCapUsecase(Repository repository, Context context) {
        return new FetchNewestCapUsecase(repository, context);
    }

    @Provides
    public FetchNewestCommentUsecase fetchNewestCommentUsecase(Repository repository, Context context) {
        return new FetchNewestCommentUsecase(repository, context);
    }

    /**
     * Each parameter is resolved by its type alone. Adding or removing a use case here means the
     * presenter constructor and the matching factory must change with it.
     */
    @Provides
    public NovelFragment_v2Contract.Presenter provide(FetchBannerUsecase fetchBannerUsecase,
                                                      FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
                                                      FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase,
                                                      FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase,
                                                      FetchTongRenBgUsecase fetchTongRenBgUsecase,
                                                      FetchNewestCapUsecase fetchNewestCapUsecase,
                                                      FetchNewestCommentUsecase fetchNewestCommentUsecase) {
        // The arguments go to the constructor in the same order as this method's parameters, from
        // the banner use case to the newest comment use case. A new presenter is made on every
        // call.
        return new NovelFragment_v2Presenter(
                fetchBannerUsecase,
                fetchOriginalTagTreeUsecase,
                fetchBoutiqueTgasUsecase,
                fetchOriginalCreatorsUsecase,
                fetchTongRenBgUsecase,
                fetchNewestCapUsecase,
                fetchNewestCommentUsecase);
    }

}
