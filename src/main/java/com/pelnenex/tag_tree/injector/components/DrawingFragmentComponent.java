/*
 * Declares a Dagger graph for the fragment, limited to ApplicationComponent's exported objects
 * plus ActivityModule and DrawingFragmentModule, with scoped objects living as long as the
 * component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawingFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawingFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewDrawingFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and DrawingFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawingFragmentModule.class})
public interface DrawingFragmentComponent {
    // Fills NewDrawingFragment's @Inject members; subclass-only fields are untouched, and all
    // injected fields are null until this call.
    void inject(NewDrawingFragment newDrawingFragment);
}
