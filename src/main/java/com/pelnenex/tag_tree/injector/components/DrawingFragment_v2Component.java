/*
 * Declares a Dagger graph whose ActivityModule and DrawingFragment_v2Module bindings under
 * @PerActivity are built once per component instance, and whose builder needs
 * ApplicationComponent.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawing_v4Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewDrawing_v4Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and DrawingFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawingFragment_v2Module.class})
public interface DrawingFragment_v2Component {
    // Must precede any use of the fragment's injected fields; calling it again reassigns them,
    // keeping scoped instances from this component.
    void inject(NewDrawing_v4Fragment newDrawing_v4Fragment);
}
