/*
 * Declares a Dagger graph limited to ApplicationComponent's exported objects, ActivityModule and
 * GetLikeModule, with @PerActivity objects built once per component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetLikeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetLikeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetLikeActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and GetLikeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetLikeModule.class})
public interface GetLikeComponent {
    // Populates the activity's non-private @Inject members, fields before methods; a fresh
    // component instance yields fresh scoped objects.
    void inject(GetLikeActivity getLikeActivity);
}
