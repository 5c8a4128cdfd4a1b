/*
 * Declares the Dagger graph for NewestFragment; @PerActivity bindings are created once per built
 * component and reused for every request within it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewestFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewestFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and NewestFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewestFragmentModule.class})
public interface NewestFragmentComponent {
    // Sets the fragment's @Inject members from this graph; call it before they are first used, as
    // they hold null beforehand.
    void inject(NewestFragment newestFragment);
}
