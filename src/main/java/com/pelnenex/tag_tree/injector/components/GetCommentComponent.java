/*
 * Declares a Dagger graph combining ApplicationComponent's provision methods with ActivityModule
 * and GetCommentModule, where scoped objects last as long as the component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetCommentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCommentActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetCommentActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and GetCommentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetCommentModule.class})
public interface GetCommentComponent {
    // Injects only members declared on GetCommentActivity and its supertypes; calling it again
    // reassigns them, reusing this component's @PerActivity instances.
    void inject(GetCommentActivity getCommentActivity);
}
