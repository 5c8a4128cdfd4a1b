/*
 * Declares the Dagger graph that injects NewestCapFragment; its @PerActivity scope ties scoped
 * objects to the component instance that is built.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestCapModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCapFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewestCapFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and NewestCapModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewestCapModule.class})
public interface NewestCapComponent {
    // Sets the fragment's @Inject members; call it before any of them is read, as they hold null
    // until then.
    void inject(NewestCapFragment newestCapFragment);
}
