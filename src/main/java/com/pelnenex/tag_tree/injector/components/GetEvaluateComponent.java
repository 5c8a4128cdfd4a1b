/*
 * Declares a Dagger graph whose builder throws IllegalStateException without ApplicationComponent,
 * and whose ActivityModule and GetEvaluateModule bindings under @PerActivity are cached per
 * component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetEvaluateModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetEvaluateActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetEvaluateActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and GetEvaluateModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetEvaluateModule.class})
public interface GetEvaluateComponent {
    // Must run before the activity uses any injected field; unscoped bindings supply a distinct
    // object for each injection point.
    void inject(GetEvaluateActivity getEvaluateActivity);
}
