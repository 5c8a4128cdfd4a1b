/*
 * Dagger graph for RegisterOneActivity; @PerActivity bindings are cached per built component
 * instance, and the builder requires an ApplicationComponent.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RegisterOneModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity;

import dagger.Component;

/**
 * Activity-scoped graph for RegisterOneActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and RegisterOneModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RegisterOneModule.class})
public interface RegisterOneComponent {
    // Fills RegisterOneActivity's injected fields and methods; a subclass's own @Inject members
    // are not reached here.
    void inject(RegisterOneActivity registerOneActivity);
}
