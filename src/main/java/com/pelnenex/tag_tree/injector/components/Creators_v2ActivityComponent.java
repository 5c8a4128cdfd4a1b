/*
 * Declares a Dagger graph that needs an ApplicationComponent passed to its builder and otherwise
 * relies on ActivityModule alone.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreators_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for PopularCreators_v2Activity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface Creators_v2ActivityComponent {
    // Populates the activity's non-private @Inject members; a fresh component instance supplies
    // fresh @PerActivity objects on each call.
    void inject(PopularCreators_v2Activity popularCreators_v2Activity);
}
