/*
 * Builds InsPostSearchActivity's graph through a generated Dagger class that needs an
 * ApplicationComponent, with @PerActivity bindings cached per built instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.InsPostSearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph for InsPostSearchActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and SearchPostActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SearchPostActivityModule.class})
public interface SearchPostActivityComponent {
    // Members injection for InsPostSearchActivity; code using its injected fields must run after
    // this call returns.
    void inject(InsPostSearchActivity insPostSearchActivity);
}
