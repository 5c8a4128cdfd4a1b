/*
 * Assembles RegisterThreeActivity's dependencies; only ApplicationComponent's exposed provisions
 * are visible from that parent, alongside ActivityModule and RegisterThreeModule.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RegisterThreeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterThreeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for RegisterThreeActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and RegisterThreeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RegisterThreeModule.class})
public interface RegisterThreeComponent {
    // Members injection for RegisterThreeActivity, inherited members included; injected fields
    // remain null until it runs.
    void inject(RegisterThreeActivity registerThreeActivity);
}
