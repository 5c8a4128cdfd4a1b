/*
 * Declares the Dagger graph for Hot_v2Fragment; Dagger generates the builder, which throws at
 * build() when no ApplicationComponent was set.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HotFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for Hot_v2Fragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and HotFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HotFragment_v2Module.class})
public interface HotFragment_v2Component {
    // Fills the fragment's @Inject members; until this runs they hold null, so it must precede
    // their first use.
    void inject(Hot_v2Fragment hot_v2Fragment);
}
