/*
 * Assembles InsAuthorLeavingFragment's dependencies through a Dagger-generated class; @PerActivity
 * bindings are created once for each built component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAuthorLeavingFragment;

import dagger.Component;

/**
 * Activity-scoped graph for InsAuthorLeavingFragment. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and PostAuthorModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PostAuthorModule.class})
public interface PostAuthorComponent {
    // Members injection for InsAuthorLeavingFragment; until this call, injected fields keep their
    // default values.
    void inject(InsAuthorLeavingFragment insAuthorLeavingFragment);
}
