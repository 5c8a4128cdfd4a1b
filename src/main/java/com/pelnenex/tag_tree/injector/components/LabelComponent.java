/*
 * Declares the Dagger graph for LabelFragment; the generated builder must be handed an
 * ApplicationComponent, or build() throws.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LabelModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.LabelFragment;

import dagger.Component;

/**
 * Activity-scoped graph for LabelFragment. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and LabelModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LabelModule.class})
public interface LabelComponent {
    // Fills the fragment's @Inject members; each built component keeps its own @PerActivity
    // objects for what it injects.
    void inject(LabelFragment labelFragment);
}
