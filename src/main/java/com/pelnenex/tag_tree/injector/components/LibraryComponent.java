/*
 * Declares the Dagger graph for NewLibraryFragment; only provision methods ApplicationComponent
 * declares are reachable here, besides the two listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LibraryModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibraryFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewLibraryFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and LibraryModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LibraryModule.class})
public interface LibraryComponent {
    // Injects the fragment's @Inject members; a new component per fragment instance yields
    // separate @PerActivity objects.
    void inject(NewLibraryFragment newLibraryFragment);
}
