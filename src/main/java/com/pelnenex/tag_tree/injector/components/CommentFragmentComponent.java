/*
 * Dagger generates this component's implementation, and its builder needs an ApplicationComponent
 * instance before it can build. Each inject overload writes the @Inject members of one fragment
 * type, and @PerActivity bindings are shared only among targets injected from the same built
 * instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.CommentFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v3Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for CommentFragment, Comment_v2Fragment and Comment_v3Fragment. Repository
 * comes from ApplicationComponent, and the rest from ActivityModule and CommentFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CommentFragmentModule.class})
public interface CommentFragmentComponent {
    // Call this before the fragment reads its injected members, because they stay unset until
    // then.
    void inject(CommentFragment commentFragment);

    void inject(Comment_v2Fragment comment_v2Fragment);

    void inject(Comment_v3Fragment comment_v3Fragment);
}
