/*
 * Declares the Dagger graph for NewLibrary_v2Fragment; Dagger generates the builder, and build()
 * throws if the ApplicationComponent dependency is missing.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibrary_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewLibrary_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and Library_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, Library_v2Module.class})
public interface Library_v2Component {
    // Fills the fragment's @Inject fields and methods; they are null until this call, so it must
    // run before their first use.
    void inject(NewLibrary_v2Fragment newLibrary_v2Fragment);
}
