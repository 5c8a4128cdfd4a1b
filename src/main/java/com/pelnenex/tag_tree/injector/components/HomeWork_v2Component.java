/*
 * Declares the Dagger graph for HomeWork_v2Fragment; the generated builder needs an
 * ApplicationComponent before build(), or building fails.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeWork_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for HomeWork_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HomeWork_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeWork_v2Module.class})
public interface HomeWork_v2Component {
    // Populates the fragment's @Inject members; building a new component per fragment gives it
    // separate @PerActivity objects.
    void inject(HomeWork_v2Fragment homeWork_v2Fragment);
}
