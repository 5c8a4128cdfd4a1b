/*
 * Dagger implements this interface; the built component holds one @PerActivity cache, so scoped
 * objects from StyleLibraryFragmenModule are shared only among objects injected by that same
 * instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.StyleLibraryFragmenModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.StyleLibraryFragment;

import dagger.Component;

/**
 * Activity-scoped graph for StyleLibraryFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and StyleLibraryFragmenModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, StyleLibraryFragmenModule.class})
public interface StyleLibraryFragmentComponent {
    // The fragment's @Inject fields remain null until this call fills them, so it must run before
    // the fragment first reads any of them.
    void inject(StyleLibraryFragment styleLibraryFragment);
}
