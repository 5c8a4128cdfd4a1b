/*
 * Declares the Dagger bindings for the comment screen. A FetchDrawCommentUsecase is built from a
 * Repository and a Context, and a DrawCommentFragment_v2Contract.Presenter is built from that
 * usecase, so injecting the presenter resolves the usecase first.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.DrawCommentFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawCommentFragment_v2Module {
    /**
     * Repository and Context are not bound in this module, so the component that installs it has
     * to supply both.
     */
    @Provides
    public  FetchDrawCommentUsecase fetchDrawCommentUsecase(Repository repository,
                                                            Context ct){
        return new FetchDrawCommentUsecase(repository,ct);

    }

    @Provides
    public DrawCommentFragment_v2Contract.Presenter provide(FetchDrawCommentUsecase usecase){
        return  new DrawCommentFragment_v2Presenter(usecase);
    }
}
