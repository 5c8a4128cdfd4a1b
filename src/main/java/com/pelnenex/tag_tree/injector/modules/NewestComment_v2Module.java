/*
 * Registers with Dagger a FetchNewestCommentUsecase built from the bound Repository and Context.
 * It then registers a NewestComment_v2Presenter built on that use case, exposed as
 * NewestCommentFragment_v2Contract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.NewestComment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class NewestComment_v2Module {
    @Provides
    public FetchNewestCommentUsecase fetchNewestCommentUsecase(Repository repository , Context context){
        return new FetchNewestCommentUsecase(repository , context);
    }


    /**
     * This method has no scope annotation, so each request for the v2 presenter builds a new
     * presenter object.
     */
    @Provides
    public NewestCommentFragment_v2Contract.Presenter provide(FetchNewestCommentUsecase fetchNewestCommentUsecase){
        return new NewestComment_v2Presenter(fetchNewestCommentUsecase);
    }
}
