/*
 * Declares the Dagger graph for MineFragment; its @PerActivity scope ties scoped objects to the
 * lifetime of whichever component instance is built.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MineFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.MineFragment;

import dagger.Component;

/**
 * Activity-scoped graph for MineFragment. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and MineFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MineFragmentModule.class})
public interface MineFragmentComponent {
    // Sets the fragment's @Inject members; they hold null until this call, so run it before their
    // first use.
    void inject(MineFragment mineFragment);
}
