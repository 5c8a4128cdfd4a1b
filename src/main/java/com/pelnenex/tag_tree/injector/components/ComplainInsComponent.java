/*
 * Declares a Dagger graph built from ApplicationComponent's exposed objects plus ActivityModule
 * and ComplainInsModule; a new component instance starts with no cached @PerActivity objects.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ComplainInsModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainInsActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ComplainInsActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and ComplainInsModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ComplainInsModule.class})
public interface ComplainInsComponent {
    // Injects the activity's non-private @Inject fields and methods; fields added only in a
    // subclass are not covered by this declared-type method.
    void inject(ComplainInsActivity complainInsActivity);
}
