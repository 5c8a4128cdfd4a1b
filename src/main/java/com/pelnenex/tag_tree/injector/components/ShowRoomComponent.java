/*
 * Builds ShowRoomActivity's dependency graph; only ApplicationComponent's exposed provisions come
 * from that parent, and @PerActivity bindings live once per built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ShowRoomActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and ShowRoomModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ShowRoomModule.class})
public interface ShowRoomComponent {
    // Fills ShowRoomActivity's @Inject fields and methods; until this call they remain null.
    void inject(ShowRoomActivity showRoomActivity);
}
