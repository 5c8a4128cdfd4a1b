/*
 * Supplies the search screen's presenter and the seven usecases it depends on. Each usecase is
 * built from the same two bindings, a Repository and a Context. The provide method takes all seven
 * and passes them to a new DrawSearchActivityPresenter, so a single presenter request makes Dagger
 * build seven usecases first.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawSearchActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawSearchActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawSearchActivityModule {

    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository,Context mContext){
        return new FetchMineFragmentUsecase(repository,mContext);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,Context mContext){
        return new FetchFollowUsecase(repository,mContext);
    }

    @Provides
    public FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase(Repository repository, Context mContext){
        return new FetchOriginalSearchActivityUsecase(repository,mContext);
    }

    /**
     * The method name differs from its return type, FetchOriginalSearchUserUsecase. Dagger keys
     * the binding on the type, so the presenter's matching parameter still resolves here.
     */
    @Provides
    public FetchOriginalSearchUserUsecase fetchSearchUserUsecase(Repository repository, Context mContext){
        return new FetchOriginalSearchUserUsecase(repository,mContext);
    }

    @Provides
    public FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase(Repository repository, Context mContext){
        return new FetchMoreSearchTagUsecase(repository,mContext);
    }

    @Provides
    public FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(Repository repository,Context mContext){
        return new FetchMoreSearhDetailUsecase(repository,mContext);
    }

    /**
     * The Context parameter is named ct here rather than mContext; the name has no effect on which
     * binding is used.
     */
    @Provides 
    public FetchFTLoadUsecase fetchFTLoadUsecase(Repository repository,Context ct){
        return  new FetchFTLoadUsecase(repository, ct);
    }

    /**
     * Parameters are matched by type, so their order here is free. Each type may be bound just
     * once in the component, or Dagger reports a duplicate binding.
     */
    @Provides
    public DrawSearchActivityContract.Presenter provide(FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase,
                                                        FetchOriginalSearchUserUsecase fetchOriginalSearchUserUsecase,
                                                        FetchFollowUsecase fetchFollowUsecase,
                                                        FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase,
                                                        FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase,
                                                        FetchFTLoadUsecase fetchFTLoadUsecase,
                                                        FetchMineFragmentUsecase fetchMineFragmentUsecase){

        // The argument order follows the presenter constructor, not the parameter list above.
        // Because all seven types differ, a swap would fail to compile.
        return new DrawSearchActivityPresenter(fetchOriginalSearchActivityUsecase,fetchOriginalSearchUserUsecase,
                                                    fetchFollowUsecase,fetchMoreSearchTagUsecase,fetchMoreSearhDetailUsecase,fetchFTLoadUsecase,fetchMineFragmentUsecase);
    }
}
