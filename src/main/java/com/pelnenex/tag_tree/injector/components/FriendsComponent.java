/*
 * Declares a Dagger graph combining ApplicationComponent with ActivityModule and FriendsModule,
 * whose builder needs the ApplicationComponent before build().
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.FriendsModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ribao.FriendsActivity;

import dagger.Component;

/**
 * Activity-scoped graph for FriendsActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and FriendsModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FriendsModule.class})
public interface FriendsComponent {
    // Injects members declared on FriendsActivity and its supertypes; a repeat call reassigns
    // them, with @PerActivity ones taken from this component's cache.
    void inject(FriendsActivity friendsActivity);
}
