/*
 * Dagger generates this component's implementation at compile time. Any @PerActivity binding it
 * provides is created once for each built component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickActivity;

import dagger.Component;

/**
 * Activity-scoped graph for AreaPickActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and AreaPickModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AreaPickModule.class})
public interface AreaPickComponent {
    // Fills the @Inject members of the given AreaPickActivity. Those fields keep their default
    // values until this is called.
    void inject(AreaPickActivity areaPickActivity);
}
