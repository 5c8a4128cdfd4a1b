/*
 * Wires OriginalHotFragment's dependencies; @PerActivity bindings live as long as the one
 * component instance built for it, and a newly built component starts fresh.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalHotFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalHotFragment;

import dagger.Component;

/**
 * Activity-scoped graph for OriginalHotFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and OriginalHotFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OriginalHotFragmentModule.class})
public interface OriginalHotFragmentComponent {
    // Injects OriginalHotFragment's declared @Inject members; subclass-only members are not
    // reached through this method's parameter type.
    void inject(OriginalHotFragment originalHotFragment);
}
