/*
 * Declares a Dagger graph requiring an ApplicationComponent before build(), adding ActivityModule
 * and DrawHotFragmentModule bindings whose @PerActivity ones live as long as the component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawHotFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment;

import dagger.Component;

/**
 * Activity-scoped graph for DrawHotFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and DrawHotFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawHotFragmentModule.class})
public interface DrawHotFragmentComponent {
    // Must be called before the fragment uses its injected fields; fields declared only in a
    // subclass are not filled by this method.
    void inject(DrawHotFragment drawHotFragment);
}
