/*
 * Dagger implements this interface; each built instance owns its @PerActivity cache, so scoped
 * objects from TagTreeActivityModule are reused only within that one instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TagTreeActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for TagTreeActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and TagTreeActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, TagTreeActivityModule.class})
public interface TagTreeActivityComponent {
    // This fills TagTreeActivity's @Inject fields; they stay null until it has run, so it must
    // come before any use of them.
    void inject(TagTreeActivity tagTreeActivity);
}
