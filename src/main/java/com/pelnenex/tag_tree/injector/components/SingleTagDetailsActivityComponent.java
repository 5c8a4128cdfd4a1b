/*
 * Dagger implements this interface; building it without an ApplicationComponent fails with
 * IllegalStateException, and each built instance keeps its own @PerActivity cache.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.SingleTagDetailsActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SingleTagDetailsActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface SingleTagDetailsActivityComponent {
    // The activity's @Inject fields stay null until this runs, so it must be called before they
    // are read.
    void inject(SingleTagDetailsActivity singleTagDetailsActivity);
}
