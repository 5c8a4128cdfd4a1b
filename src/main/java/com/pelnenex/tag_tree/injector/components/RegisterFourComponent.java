/*
 * Builds RegisterFourActivity's dependency graph; the Dagger-generated builder cannot complete
 * without the ApplicationComponent dependency being set.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RegisterFourModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFourActivity;

import dagger.Component;

/**
 * Activity-scoped graph for RegisterFourActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and RegisterFourModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RegisterFourModule.class})
public interface RegisterFourComponent {
    // Sets the @Inject members declared on RegisterFourActivity and its supertypes; use of those
    // fields must come after this call.
    void inject(RegisterFourActivity registerFourActivity);
}
