/*
 * Declares the Dagger graph for HomePageActivity; only types ApplicationComponent explicitly
 * exposes can be drawn from it, plus those from the two listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomePageModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePageActivity;

import dagger.Component;

/**
 * Activity-scoped graph for HomePageActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and HomePageModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomePageModule.class})
public interface HomePageComponent {
    // Injects the activity's @Inject fields and methods; call it before those members are read,
    // since they are null until then.
    void inject(HomePageActivity homePageActivity);
}
