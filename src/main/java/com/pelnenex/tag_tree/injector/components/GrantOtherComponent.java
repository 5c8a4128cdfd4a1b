/*
 * Declares the Dagger graph for GrantOtherActivity; Dagger generates the implementation, whose
 * builder throws at build() if no ApplicationComponent was supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GrantOtherModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.GrantOtherActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GrantOtherActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and GrantOtherModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GrantOtherModule.class})
public interface GrantOtherComponent {
    // Sets the activity's @Inject members from this graph; @PerActivity bindings are shared only
    // within one built component instance.
    void inject(GrantOtherActivity grantOtherActivity);
}
