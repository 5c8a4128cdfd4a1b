/*
 * Declares the Dagger graph for GetPostLikeActivity; the generated builder needs an
 * ApplicationComponent set before build(), and only the types that component exposes can be drawn
 * from it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetPostLikeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostLikeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetPostLikeActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and GetPostLikeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetPostLikeModule.class})
public interface GetPostLikeComponent {
    // Fills the activity's @Inject fields and methods; they stay null until this runs, so call it
    // before using them.
    void inject(GetPostLikeActivity getPostLikeActivity);
}
