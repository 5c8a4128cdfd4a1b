/*
 * Builds PrivateLetterActivity's dependencies; only provisions exposed by ApplicationComponent are
 * reachable from it, besides ActivityModule and PrivateMsgModule bindings.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PrivateMsgModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity;

import dagger.Component;

/**
 * Activity-scoped graph for PrivateLetterActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and PrivateMsgModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PrivateMsgModule.class})
public interface PrivateMsgComponent {
    // Members injection for PrivateLetterActivity, covering inherited @Inject members; fields stay
    // null until it completes.
    void inject(PrivateLetterActivity privateLetterActivity);
}
