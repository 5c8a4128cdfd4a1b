/*
 * Dagger generates the implementation at compile time. @PerActivity bindings are shared only among
 * objects injected by the same built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickTwoModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickTwoActivity;

import dagger.Component;

/**
 * Activity-scoped graph for AreaPickTwoActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and AreaPickTwoModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AreaPickTwoModule.class})
public interface AreaPickTwoComponent {
    // Assigns AreaPickTwoActivity's @Inject members. If a requested type has no binding, the build
    // fails instead of the app at run time.
    void inject(AreaPickTwoActivity areaPickTwoActivity);
}
