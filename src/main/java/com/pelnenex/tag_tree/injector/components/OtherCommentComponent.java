/*
 * Wires OtherCommentActivity's dependencies; the generated builder must be handed an
 * ApplicationComponent, whose exposed provisions are the only bindings visible from that parent.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherCommentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherCommentActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OtherCommentActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and OtherCommentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OtherCommentModule.class})
public interface OtherCommentComponent {
    // Members injection for OtherCommentActivity, covering inherited @Inject members; until it
    // runs, injected fields hold their default values.
    void inject(OtherCommentActivity otherCommentActivity);
}
