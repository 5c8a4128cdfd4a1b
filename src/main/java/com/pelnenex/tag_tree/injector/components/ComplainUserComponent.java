/*
 * Declares a Dagger graph requiring an ApplicationComponent at build time, with ActivityModule and
 * ComplainUserModule supplying the screen's own bindings under @PerActivity lifetime.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ComplainUserModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainUser_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for ComplainUser_v2Activity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and ComplainUserModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ComplainUserModule.class})
public interface ComplainUserComponent {
    // Must run before the activity reads its injected members; every @PerActivity object it
    // receives is the one cached in this component instance.
    void inject(ComplainUser_v2Activity complainUser_v2Activity);
}
