/*
 * Declares the Dagger graph for Mine_v2Fragment; the generated builder requires an
 * ApplicationComponent, and build() throws without it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Mine_v2FragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.Mine_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for Mine_v2Fragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and Mine_v2FragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, Mine_v2FragmentModule.class})
public interface Mine_v2FragmentComponent {
    // Populates the fragment's @Inject fields and methods; building a fresh component per fragment
    // gives it separate scoped objects.
    void inject(Mine_v2Fragment mine_v2Fragment);
}
