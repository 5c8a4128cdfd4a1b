/*
 * Dagger implements this interface; scoped bindings from TotalPrivateModule are cached once per
 * built component, so a new component gives new scoped objects.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity;

import dagger.Component;

/**
 * Activity-scoped graph for TotalPrivateActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and TotalPrivateModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, TotalPrivateModule.class})
public interface TotalPrivateComponent {
    // TotalPrivateActivity's @Inject fields are set only by this call and stay null before it, so
    // it must run before their first use.
    void inject(TotalPrivateActivity totalPrivateActivity);
}
