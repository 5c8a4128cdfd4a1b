/*
 * Declares the Dagger graph that injects HomePostFragment; its @PerActivity scope ties scoped
 * objects to whichever component instance is built.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomePostModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.HomePostFragment;

import dagger.Component;

/**
 * Activity-scoped graph for HomePostFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and HomePostModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomePostModule.class})
public interface HomePostComponent {
    // Fills the fragment's @Inject fields and methods; they stay null until this call, so run it
    // before using them.
    void inject(HomePostFragment homePostFragment);
}
