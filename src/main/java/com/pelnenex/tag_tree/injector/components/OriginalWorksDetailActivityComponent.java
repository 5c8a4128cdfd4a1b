/*
 * Dagger graph for OriginalWorksDetailActivity; building the generated class requires the
 * ApplicationComponent dependency, and @PerActivity-scoped bindings are created once per built
 * component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.detail.OriginalWorksDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OriginalWorksDetailActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and OriginalWorksDetailActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OriginalWorksDetailActivityModule.class})
public interface OriginalWorksDetailActivityComponent {
    // Populates OriginalWorksDetailActivity's @Inject fields and methods; anything that reads them
    // must run after this call returns.
    void inject(OriginalWorksDetailActivity originalWorksDetailActivity);
}
