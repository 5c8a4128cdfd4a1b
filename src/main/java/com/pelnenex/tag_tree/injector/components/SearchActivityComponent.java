/*
 * Wires SearchActivity's dependencies; only provisions that ApplicationComponent exposes are taken
 * from it, with the rest coming from the listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SearchActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and SearchActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SearchActivityModule.class})
public interface SearchActivityComponent {
    // Sets SearchActivity's injected members, inherited ones included; fields stay null until this
    // call completes.
    void inject(SearchActivity searchActivity);
}
