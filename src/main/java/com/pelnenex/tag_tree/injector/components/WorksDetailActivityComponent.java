/*
 * Dagger implements this interface; it fails to build without an ApplicationComponent, and each
 * built instance keeps its own @PerActivity cache.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for NewWorksDetail_v2Activity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface WorksDetailActivityComponent {
    // This fills the activity's @Inject fields, which stay null until it has run, so it must be
    // called before they are used.
    void inject(NewWorksDetail_v2Activity newWorksDetail_v2Activity);
}
