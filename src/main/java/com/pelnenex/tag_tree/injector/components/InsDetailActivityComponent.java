/*
 * Declares the Dagger graph for InspirationDetailActivity; @PerActivity bindings are created once
 * per built component and shared by every request it serves.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for InspirationDetailActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and InsDetailActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InsDetailActivityModule.class})
public interface InsDetailActivityComponent {
    // Sets the activity's @Inject fields and methods from this graph; invoke it before any
    // injected field is read, since none is assigned earlier.
    void inject(InspirationDetailActivity inspirationDetailActivity);
}
