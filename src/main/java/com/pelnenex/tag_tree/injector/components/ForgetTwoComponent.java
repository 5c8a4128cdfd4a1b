/*
 * Declares a Dagger graph limited to ApplicationComponent's provision methods, ActivityModule and
 * ForgetTwoModule, where scoped objects live as long as the component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ForgetTwoModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetTwoActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ForgetTwoActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and ForgetTwoModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ForgetTwoModule.class})
public interface ForgetTwoComponent {
    // Must precede any use of the activity's injected members; unscoped bindings give each
    // injection point a new object.
    void inject(ForgetTwoActivity forgetTwoActivity);
}
