/*
 * Assembles OtherHomePageActivity's dependencies through a generated Dagger class that cannot be
 * built without its ApplicationComponent dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePageActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OtherHomePageActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and OtherHomePageModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OtherHomePageModule.class})
public interface OtherHomePageComponent {
    // Fills OtherHomePageActivity's @Inject fields and methods, including those of supertypes, and
    // must run before the activity uses them.
    void inject(OtherHomePageActivity otherHomePageActivity);
}
