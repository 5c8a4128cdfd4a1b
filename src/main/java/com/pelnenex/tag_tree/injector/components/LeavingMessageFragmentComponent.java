/*
 * Dagger generates the implementation, which needs an ApplicationComponent instance when built
 * and, unlike the other components here, no screen-specific module. Each of the three inject
 * overloads writes the @Inject members of one fragment type, and @PerActivity objects are shared
 * within a single built instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessageFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v3Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for LeavingMessageFragment, LeavingMessage_v2Fragment and
 * LeavingMessage_v3Fragment. Repository comes from ApplicationComponent, and the rest from
 * ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LeavingMessageFragmentComponent {
    void inject(LeavingMessageFragment leavingMessageFragment);

    void inject(LeavingMessage_v2Fragment leavingMessage_v2Fragment);

    void inject(LeavingMessage_v3Fragment leavingMessage_v3Fragment);
}
