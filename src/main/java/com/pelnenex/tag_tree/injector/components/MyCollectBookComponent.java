/*
 * Declares the Dagger graph for MyCollect_v2Fragment; only types ApplicationComponent declares as
 * provision methods can be drawn from that dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyCollectBookModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.MyCollect_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for MyCollect_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and MyCollectBookModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyCollectBookModule.class})
public interface MyCollectBookComponent {
    // Injects the fragment's @Inject members; a new component per fragment instance gives that
    // fragment its own @PerActivity objects.
    void inject(MyCollect_v2Fragment myCollect_v2Fragment);
}
