/*
 * Declares a Dagger graph combining ApplicationComponent with ActivityModule and
 * DrawNewestFragmentModule; @PerActivity bindings are shared only among objects injected by the
 * same component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawNewestFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment;

import dagger.Component;

/**
 * Activity-scoped graph for DrawNewestFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and DrawNewestFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawNewestFragmentModule.class})
public interface DrawNewestFragmentComponent {
    // Fills the fragment's @Inject members and must precede any read of them; unscoped bindings
    // give each injection point its own new object.
    void inject(DrawNewestFragment drawNewestFragment);
}
