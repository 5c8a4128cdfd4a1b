/*
 * Tells the dependency graph how to build the tag tree screen. Three FetchOriginalTagTree use
 * cases and FetchHiddenDoUsecase are each constructed from a Repository and a Context. The four
 * are then handed to DrawTagTreePresenter, which is exposed as DrawTagTreeContract.Presenter. None
 * of the provider methods carries a scope annotation, so each request for these types calls the
 * method again and returns a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawTagTreeContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawTagTreePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

/**
 * Repository and Context are not provided here and must be bound elsewhere in the component that
 * installs this module, or the graph will not build.
 */
@Module
public class DrawTagTreeModule {


    @Provides
    public FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(Repository repository, Context ct) {
        return new FetchOriginalTagTreeUsecase(repository, ct);
    }

    @Provides
    public FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase(Repository repository, Context ct) {
        return new FetchOriginalTagTreeTopUsecase(repository, ct);
    }

    @Provides
    public FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(Repository repository, Context ct) {
        return new FetchOriginalTagTreeRightUsecase(repository, ct);
    }

    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context ct) {
        return new FetchHiddenDoUsecase(repository, ct);
    }
    /**
     * The four use cases arrive already built by the methods above. The constructor call must keep
     * its order: full tree, then top, then right, then hidden-do.
     */
    @Provides
public DrawTagTreeContract.Presenter provide(FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
                                             FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase,FetchOriginalTagTreeRightUsecase
                                                     fetchOriginalTagTreeRightUsecase, FetchHiddenDoUsecase
                                                     fetchHiddenDoUsecase){
    return new DrawTagTreePresenter(fetchOriginalTagTreeUsecase,fetchOriginalTagTreeTopUsecase,fetchOriginalTagTreeRightUsecase,fetchHiddenDoUsecase);
}

}
