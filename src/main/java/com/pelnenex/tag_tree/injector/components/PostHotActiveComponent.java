/*
 * Wires HotPostFragment's dependencies; an ApplicationComponent instance must be given to the
 * generated builder before build() will succeed.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostHotActiveModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.HotPostFragment;

import dagger.Component;

/**
 * Activity-scoped graph for HotPostFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and PostHotActiveModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PostHotActiveModule.class})
public interface PostHotActiveComponent {
    // Injects members declared on HotPostFragment and its supertypes; a subclass's extra @Inject
    // fields are left unset.
    void inject(HotPostFragment hotPostFragment);
}
