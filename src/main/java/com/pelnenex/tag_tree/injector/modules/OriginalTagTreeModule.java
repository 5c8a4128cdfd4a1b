/*
 * Dagger module for the tag-tree screen. It builds four use cases, each from the shared Repository
 * and Context bindings. Three serve the tree itself and its top and right parts, and one handles
 * the hidden-do operation. The presenter binding takes all four. None of the methods is scoped, so
 * every request builds new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalTagTreeContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalTagTreePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalTagTreeModule {

    @Provides
    public FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(Repository repository, Context context) {
        // These three tree use cases share one constructor shape, taking a Repository and a
        // Context.
        return new FetchOriginalTagTreeUsecase(repository,context);
    }

    @Provides
    public FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase(Repository repository, Context context) {
        return new FetchOriginalTagTreeTopUsecase(repository,context);
    }

    @Provides
    public FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(Repository repository, Context context) {
        return new FetchOriginalTagTreeRightUsecase(repository,context);
    }

    /**
     * OriginalSingleTagDetailsModule declares this same binding. Installing both modules in one
     * component causes a duplicate-binding error.
     */
    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context context) {
        return new FetchHiddenDoUsecase(repository,context);
    }

    /**
     * The parameter order here fixes the order of arguments to the OriginalTagTreePresenter
     * constructor.
     */
    @Provides
    public OriginalTagTreeContract.Presenter provide(FetchOriginalTagTreeUsecase originalTagTreeUsecase,
                                                     FetchOriginalTagTreeTopUsecase topUsecase,
                                                     FetchOriginalTagTreeRightUsecase rightUsecase,
                                                     FetchHiddenDoUsecase hiddenDoUsecase) {
        return new OriginalTagTreePresenter(originalTagTreeUsecase,topUsecase,rightUsecase,hiddenDoUsecase);
    }

}
