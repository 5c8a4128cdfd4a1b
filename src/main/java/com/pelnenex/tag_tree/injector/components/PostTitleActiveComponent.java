/*
 * Dagger graph for ActivePost_v2Activity; @PerActivity bindings are cached per built component,
 * and the builder requires the ApplicationComponent dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostTitleActiveModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.ActivePost_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for ActivePost_v2Activity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and PostTitleActiveModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PostTitleActiveModule.class})
public interface PostTitleActiveComponent {
    // Sets ActivePost_v2Activity's @Inject fields and methods; any code reading them must run
    // after this call returns.
    void inject(ActivePost_v2Activity activePost_v2Activity);
}
