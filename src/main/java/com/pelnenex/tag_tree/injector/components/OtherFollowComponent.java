/*
 * Describes OtherFollowActivity's Dagger graph; @PerActivity bindings are cached per built
 * component instance, so a rebuilt component supplies new copies.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherFollowModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherFollowActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OtherFollowActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and OtherFollowModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OtherFollowModule.class})
public interface OtherFollowComponent {
    // Sets OtherFollowActivity's injected members from the graph; subclass-only @Inject fields are
    // left untouched by this parameter type.
    void inject(OtherFollowActivity otherFollowActivity);
}
