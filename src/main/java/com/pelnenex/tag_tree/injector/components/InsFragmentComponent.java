/*
 * Declares the Dagger graph that injects InspirationFragment; its generated builder requires an
 * ApplicationComponent, and build() fails without one.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.InsFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InspirationFragment;

import dagger.Component;

/**
 * Activity-scoped graph for InspirationFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and InsFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InsFragmentModule.class})
public interface InsFragmentComponent {
    // Populates the fragment's @Inject members; they stay null until this call, so run it before
    // using any of them.
    void inject(InspirationFragment inspirationFragment);
}
