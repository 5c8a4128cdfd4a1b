/*
 * Declares the Dagger graph for LoginActivity; @PerActivity bindings are built once per component
 * instance and reused within it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LoginActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;

import dagger.Component;

/**
 * Activity-scoped graph for LoginActivity. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and LoginActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LoginActivityModule.class})
public interface LoginActivityComponent {
    // Sets the activity's @Inject members from this graph; call it before any injected field is
    // read.
    void inject(LoginActivity loginActivity);
}
