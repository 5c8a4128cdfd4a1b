/*
 * Declares the Dagger graph for MoreTagDetailActivity; only provision methods declared on
 * ApplicationComponent reach this graph, alongside the two listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetailActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.MoreTagDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MoreTagDetailActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and MoreTagDetailActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MoreTagDetailActivityModule.class})
public interface MoreTagDetailActivityComponent {
    // Injects the activity's @Inject members from this graph; call it before any injected field is
    // read, since each stays null until then.
    void inject(MoreTagDetailActivity moreTagDetailActivity);
}
