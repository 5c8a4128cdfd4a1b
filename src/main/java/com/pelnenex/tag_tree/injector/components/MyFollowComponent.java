/*
 * Declares the Dagger graph for MyFollowActivity; Dagger generates the builder, which throws at
 * build() when the ApplicationComponent was never set.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyFollowModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MyFollowActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and MyFollowModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyFollowModule.class})
public interface MyFollowComponent {
    // Fills the activity's @Inject fields and methods; call it before those members are read,
    // since they are null until then.
    void inject(MyFollowActivity myFollowActivity);
}
