/*
 * Declares a Dagger graph whose builder needs ApplicationComponent set, and whose ActivityModule
 * and ComplainModule bindings marked @PerActivity are shared within one component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ComplainModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainWorkActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ComplainWorkActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and ComplainModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ComplainModule.class})
public interface ComplainComponent {
    // Must precede any use of injected members of the activity; a second call reassigns them,
    // reusing scoped instances held by this component.
    void inject(ComplainWorkActivity complainWorkActivity);
}
