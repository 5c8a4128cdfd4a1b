package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.CataLogActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CataLogActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and CataLogActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CataLogActivityModule.class})
public interface CataLogActivityComponent {
    void inject(CataLogActivity cataLogActivity);
}
