/*
 * Dagger graph for NewRiBaoFragment; @PerActivity bindings are created once per built component,
 * so each new component supplies new instances.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBaoFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewRiBaoFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and RiBaoFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RiBaoFragmentModule.class})
public interface RiBaoFragmentComponent {
    // Sets members declared on NewRiBaoFragment and its supertypes; subclass-only @Inject fields
    // are left unset.
    void inject(NewRiBaoFragment newRiBaoFragment);
}
