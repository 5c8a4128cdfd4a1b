/*
 * Tells Dagger how to build the presenter for the TotalPrivate contract. Three use cases are each
 * built from the same Repository and Context bindings, and are then passed to a new
 * TotalPrivatePresenter. Any component that installs this module must already bind Repository and
 * Context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.TotalPrivateContract;
import com.pelnenex.tag_tree.mvp.presenter.TotalPrivatePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class TotalPrivateModule {
    /**
     * No scope annotation appears on this or the other methods, so each injection builds a fresh
     * use case around the Repository and Context the component supplies.
     */
    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository, Context context){
        return new FetchMineFragmentUsecase(repository,context);
    }
    @Provides
    public FetchSearchUserUsecase fetchSearchUserUsecase(Repository repository,Context context){
        return new FetchSearchUserUsecase(repository,context);
    }
    @Provides
    public FetchLoadUserUsecase fetchLoadUserUsecase(Repository repository,Context context){
        return new FetchLoadUserUsecase(repository,context);
    }
    /**
     * The arguments go to the TotalPrivatePresenter constructor in the order search,
     * mine-fragment, load-user. Dagger resolves each one through the matching method above.
     */
    @Provides
    public TotalPrivateContract.Presenter provide(FetchSearchUserUsecase fetchSearchUserUsecase,FetchMineFragmentUsecase fetchMineFragmentUsecase,FetchLoadUserUsecase fetchLoadUserUsecase){
        return new TotalPrivatePresenter(fetchSearchUserUsecase,fetchMineFragmentUsecase,fetchLoadUserUsecase);
    }
}
