/*
 * Declares the Dagger graph for NewestCommentFragment; only types ApplicationComponent exposes
 * through provision methods can be drawn from that dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestCommentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCommentFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewestCommentFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and NewestCommentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NewestCommentModule.class})
public interface NewestCommentComponent {
    // Injects the fragment's @Inject members; they stay null until this call, so run it before the
    // fragment uses any of them.
    void inject(NewestCommentFragment newestCommentFragment);
}
