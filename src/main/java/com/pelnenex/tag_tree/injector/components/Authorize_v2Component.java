/*
 * Dagger generates the implementation of this graph at compile time. @PerActivity objects live as
 * long as the component instance that created them.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Authorize_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorizeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for AddAuthorizeActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and Authorize_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, Authorize_v2Module.class})
public interface Authorize_v2Component {
    // The parameter type is AddAuthorizeActivity, not a class matching the component's name, so
    // only that activity can be injected here.
    void inject(AddAuthorizeActivity addAuthorizeActivity);
}
