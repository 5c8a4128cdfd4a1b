/*
 * Declares a Dagger graph requiring an ApplicationComponent at build time, with ActivityModule and
 * DrawTagTreeModule bindings whose @PerActivity objects are shared within one component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for DrawTagTreeActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and DrawTagTreeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawTagTreeModule.class})
public interface DrawTagTreeComponent {
    // Sets the activity's @Inject fields before invoking its @Inject methods; it must run before
    // any of those members is used.
    void inject(DrawTagTreeActivity drawTagTreeActivity);
}
