/*
 * Declares the Dagger graph for Newest_v2Fragment; its generated builder needs an
 * ApplicationComponent set first, and build() throws if that dependency is missing.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for Newest_v2Fragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and NewestFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewestFragment_v2Module.class})
public interface NewestFragment_v2Component {
    // Populates the fragment's @Inject fields and methods; they remain null until this call, so it
    // must run before the fragment reads them.
    void inject(Newest_v2Fragment newest_v2Fragment);
}
