/*
 * Declares a Dagger graph for the fragment, and Dagger's builder for it requires an
 * ApplicationComponent instance before build() or it throws IllegalStateException.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.ChildTongRen_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for ChildTongRen_v2Fragment. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ChildTongRenFragmentComponent {
    // Fills the fragment's non-private @Inject fields and methods, so it must run before any of
    // those fields is read; until then they are null.
    void inject(ChildTongRen_v2Fragment childTongRen_v2Fragment);
}
