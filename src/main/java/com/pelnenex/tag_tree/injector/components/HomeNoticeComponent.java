/*
 * Declares the Dagger graph for HomeNoticeActivity; Dagger generates the builder, and build()
 * throws when the ApplicationComponent dependency was never supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeNoticeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeNoticeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for HomeNoticeActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and HomeNoticeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeNoticeModule.class})
public interface HomeNoticeComponent {
    // Populates the activity's @Inject members; one component instance shares its @PerActivity
    // objects across everything it injects.
    void inject(HomeNoticeActivity homeNoticeActivity);
}
