/*
 * Declares the Dagger graph that injects LookAroundFragment; the generated builder must receive an
 * ApplicationComponent before build(), or building fails with an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LookAroundFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.LookAroundFragment;

import dagger.Component;

/**
 * Activity-scoped graph for LookAroundFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and LookAroundFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LookAroundFragmentModule.class})
public interface LookAroundFragmentComponent {
    // Populates the fragment's @Inject fields and methods; they remain null until this runs, so
    // invoke it before using them.
    void inject(LookAroundFragment lookAroundFragment);
}
