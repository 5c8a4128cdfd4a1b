/*
 * Builds OriginalCreatorsActivity's dependencies through a Dagger-generated class whose builder
 * must be given an ApplicationComponent before build() returns.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalCreatorsModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OriginalCreatorsActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and OriginalCreatorsModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OriginalCreatorsModule.class})
public interface OriginalCreatorsComponent {
    // Fills the @Inject members of OriginalCreatorsActivity and its supertypes; any injected field
    // read earlier is still null.
    void inject(OriginalCreatorsActivity originalCreatorsActivity);
}
