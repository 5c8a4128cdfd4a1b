/*
 * Declares the Dagger graph for HotFragment; only provision methods declared on
 * ApplicationComponent are visible here besides the listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HotFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.HotFragment;

import dagger.Component;

/**
 * Activity-scoped graph for HotFragment. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and HotFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HotFragmentModule.class})
public interface HotFragmentComponent {
    // Injects the fragment's @Inject fields and methods; call it before the fragment first reads
    // any injected member.
    void inject(HotFragment hotFragment);
}
