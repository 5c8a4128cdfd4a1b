/*
 * Wires OtherInterestActivity's dependencies; only provisions exposed by ApplicationComponent are
 * reachable from it, alongside ActivityModule and OtherInterestModule bindings.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherInterestModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherInterestActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OtherInterestActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and OtherInterestModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OtherInterestModule.class})
public interface OtherInterestComponent {
    // Members injection for OtherInterestActivity and its supertypes; a subclass's own @Inject
    // fields are not set through this method.
    void inject(OtherInterestActivity otherInterestActivity);
}
