/*
 * Tells Dagger how to build the presenter for the UpdateChapter contract. Four use cases, covering
 * chapter loading, loading without a page, sorting and works detail, are each built from the
 * Repository and Context bindings. They are then passed to a new UpdateChapterPresenter. Any
 * component that installs this module must bind Repository and Context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadNoPageChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchSortChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.UpdateChapterContract;
import com.pelnenex.tag_tree.mvp.presenter.UpdateChapterPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateChapterModule {
    @Provides
    public FetchLoadChapterUsecase fetchLoadChapterUsecase(Repository repository, Context context){
        return new FetchLoadChapterUsecase(repository,context);
    }
    @Provides
    public FetchLoadNoPageChapterUsecase fetchLoadNoPageChapterUsecase(Repository repository,Context context){
        return new FetchLoadNoPageChapterUsecase(repository,context);
    }

    /**
     * The method name differs from the type it returns, and Dagger names this binding's factory
     * after the method. Renaming the method therefore renames
     * UpdateChapterModule_FetchDarftDetailUsecaseFactory.
     */
    @Provides
    public FetchWorksDetailActivityUsecase fetchDarftDetailUsecase(Repository repository,Context context){
        return new FetchWorksDetailActivityUsecase(repository,context);
    }
    @Provides
    public FetchSortChapterUsecase fetchSortChapterUsecase(Repository repository,Context context){
        return new FetchSortChapterUsecase(repository,context);
    }

    /**
     * The presenter constructor takes its arguments in a different order from the methods above:
     * load-chapter, works-detail, sort, then no-page load. Dagger matches each one by type, not by
     * position.
     */
    @Provides
    public UpdateChapterContract.Presenter provide(FetchLoadChapterUsecase fetchLoadChapterUsecase, FetchWorksDetailActivityUsecase worksDetailActivityUsecase,FetchSortChapterUsecase sortChapterUsecase,FetchLoadNoPageChapterUsecase loadNoPageChapterUsecase){
        return new UpdateChapterPresenter(fetchLoadChapterUsecase,worksDetailActivityUsecase,sortChapterUsecase,loadNoPageChapterUsecase);
    }
}
