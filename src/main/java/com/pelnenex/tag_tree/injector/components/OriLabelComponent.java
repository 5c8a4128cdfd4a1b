/*
 * Defines how Dagger assembles LabelOriFragment's dependencies; the generated builder requires the
 * ApplicationComponent dependency, and only bindings that component exposes are reachable.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriLabelModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.LabelOriFragment;

import dagger.Component;

/**
 * Activity-scoped graph for LabelOriFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and OriLabelModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OriLabelModule.class})
public interface OriLabelComponent {
    // Members injection for LabelOriFragment; call it once before its injected fields are used.
    void inject(LabelOriFragment labelOriFragment);
}
