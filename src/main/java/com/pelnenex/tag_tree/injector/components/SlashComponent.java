/*
 * Dagger implements this interface; each built instance holds one @PerActivity cache, so scoped
 * objects from SlashModule are shared only within that instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SlashModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.SlashActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SlashActivity. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and SlashModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SlashModule.class})
public interface SlashComponent {
    // SlashActivity's @Inject fields stay null until this call, so it has to come before any use
    // of them.
    void inject(SlashActivity slashActivity);
}
