/*
 * Declares a Dagger graph requiring ApplicationComponent at build time, with ActivityModule and
 * ForgetThreeModule bindings whose @PerActivity objects are shared within one component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ForgetThreeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetThreeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ForgetThreeActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and ForgetThreeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ForgetThreeModule.class})
public interface ForgetThreeComponent {
    // Populates the activity's @Inject fields before its @Inject methods; until this call those
    // fields are null.
    void inject(ForgetThreeActivity forgetThreeActivity);
}
