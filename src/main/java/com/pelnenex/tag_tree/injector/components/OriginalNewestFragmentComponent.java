/*
 * Dagger graph for OriginalNewestFragment; its generated builder needs the ApplicationComponent
 * dependency, and bindings that component does not expose cannot be injected here.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalNewestFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalNewestFragment;

import dagger.Component;

/**
 * Activity-scoped graph for OriginalNewestFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and OriginalNewestFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OriginalNewestFragmentModule.class})
public interface OriginalNewestFragmentComponent {
    // Sets OriginalNewestFragment's @Inject fields and methods, including those inherited from
    // supertypes, and must run before the fragment reads any of them.
    void inject(OriginalNewestFragment originalNewestFragment);
}
