/*
 * Declares the Dagger graph for HomeCommentActivity; bindings marked @PerActivity are created once
 * per built component and reused for every request within it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeCommentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCommentActivity;

import dagger.Component;

/**
 * Activity-scoped graph for HomeCommentActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HomeCommentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeCommentModule.class})
public interface HomeCommentComponent {
    // Injects the activity's @Inject members from this graph; call it before the activity first
    // touches any injected field.
    void inject(HomeCommentActivity homeCommentActivity);
}
