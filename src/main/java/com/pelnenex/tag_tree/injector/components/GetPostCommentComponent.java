/*
 * Declares a Dagger graph combining ApplicationComponent with ActivityModule and
 * GetPostCommentModule, whose builder needs ApplicationComponent before build() and whose
 * @PerActivity objects live as long as the component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetPostCommentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostCommentActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetPostCommentActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and GetPostCommentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetPostCommentModule.class})
public interface GetPostCommentComponent {
    // Injects members declared on GetPostCommentActivity and its supertypes, and must precede any
    // read of them, since they stay null until this call.
    void inject(GetPostCommentActivity getPostCommentActivity);
}
