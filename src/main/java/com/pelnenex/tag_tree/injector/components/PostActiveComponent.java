/*
 * Wires NewestPostFragment's dependencies; the generated builder refuses to build without an
 * ApplicationComponent, and @PerActivity bindings are kept once per built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostActiveModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewestPostFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and PostActiveModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PostActiveModule.class})
public interface PostActiveComponent {
    // Sets NewestPostFragment's @Inject members; subclass-only fields are not reached through this
    // parameter type.
    void inject(NewestPostFragment newestPostFragment);
}
