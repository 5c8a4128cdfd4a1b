package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;

import dagger.Component;

/**
 * Activity-scoped graph for nothing (it injects no members). Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and CataLogActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CataLogActivityModule.class})
public interface CataLogActivityComponent {
}
