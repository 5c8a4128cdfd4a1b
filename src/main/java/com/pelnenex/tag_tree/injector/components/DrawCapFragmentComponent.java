/*
 * Declares a PerActivity-scoped component that depends on ApplicationComponent, uses
 * ActivityModule and DrawCapFragmentModule, and injects DrawCapFragment through a single method.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCapFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, DrawCapFragmentModule.class})
public interface DrawCapFragmentComponent {
    void inject(DrawCapFragment drawCapFragment);
}
