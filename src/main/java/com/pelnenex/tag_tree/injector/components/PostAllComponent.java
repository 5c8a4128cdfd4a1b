/*
 * Dagger graph for InsAllLeavingFragment; the generated builder requires the ApplicationComponent
 * dependency, whose exposed provisions are the only parent bindings available.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostAllModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAllLeavingFragment;

import dagger.Component;

/**
 * Activity-scoped graph for InsAllLeavingFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and PostAllModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PostAllModule.class})
public interface PostAllComponent {
    // Fills InsAllLeavingFragment's @Inject fields and methods, inherited ones included, and must
    // run before the fragment uses them.
    void inject(InsAllLeavingFragment insAllLeavingFragment);
}
