/*
 * Declares a Dagger graph where ActivityModule and DrawCapFragment_v2Module supply the fragment's
 * bindings, and @PerActivity objects are shared among everything one component instance injects.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCap_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for DrawCap_v2Fragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and DrawCapFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawCapFragment_v2Module.class})
public interface DrawCapFragment_v2Component {
    // Must run before the fragment reads any injected field; the call covers only members declared
    // on DrawCap_v2Fragment and its supertypes.
    void inject(DrawCap_v2Fragment drawCap_v2Fragment);
}
