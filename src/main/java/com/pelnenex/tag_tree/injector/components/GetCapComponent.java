/*
 * Declares a Dagger graph seeing only ApplicationComponent's exported objects plus ActivityModule
 * and GetCapModule, with @PerActivity objects created once per component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetCapModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCapActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetCapActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and GetCapModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetCapModule.class})
public interface GetCapComponent {
    // Fills the activity's non-private @Inject fields and methods, and must run before the
    // activity reads them.
    void inject(GetCapActivity getCapActivity);
}
