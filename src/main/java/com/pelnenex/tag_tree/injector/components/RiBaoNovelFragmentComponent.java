/*
 * Assembles RiBaoNovelFragment's dependencies; @PerActivity bindings are shared only within a
 * single built component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoNovelModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment;

import dagger.Component;

/**
 * Activity-scoped graph for RiBaoNovelFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and RiBaoNovelModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RiBaoNovelModule.class})
public interface RiBaoNovelFragmentComponent {
    // Members injection for RiBaoNovelFragment, including inherited @Inject members; call it
    // before those fields are used.
    void inject(RiBaoNovelFragment riBaoNovelFragment);
}
