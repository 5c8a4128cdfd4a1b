/*
 * Wires RiBaoDrawingFragment's dependencies through a generated Dagger class whose builder needs
 * an ApplicationComponent instance before build().
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoDrawingModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment;

import dagger.Component;

/**
 * Activity-scoped graph for RiBaoDrawingFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and RiBaoDrawingModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RiBaoDrawingModule.class})
public interface RiBaoDrawingFragmentComponent {
    // Injects RiBaoDrawingFragment's @Inject members; any code reading them must run after this
    // call.
    void inject(RiBaoDrawingFragment riBaoDrawingFragment);
}
