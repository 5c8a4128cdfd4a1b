/*
 * Declares the Dagger graph that injects HomeBook_v2Fragment, scoped @PerActivity, so scoped
 * objects live as long as the component instance that is built.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeBook_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for HomeBook_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HomeBookModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeBookModule.class})
public interface HomeBookComponent {
    // Fills the fragment's @Inject members; a fresh component per fragment instance gives that
    // fragment its own scoped objects.
    void inject(HomeBook_v2Fragment homeBook_v2Fragment);
}
