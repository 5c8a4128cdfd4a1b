/*
 * Declares the Dagger graph for NewestCap_v2Fragment; Dagger generates the builder, and build()
 * throws if no ApplicationComponent has been supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestCap_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewestCap_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and NewestCap_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewestCap_v2Module.class})
public interface NewestCap_v2Component {
    // Populates the fragment's @Inject fields and methods; a fresh component per fragment gives it
    // separate @PerActivity objects.
    void inject(NewestCap_v2Fragment newestCap_v2Fragment);
}
