/*
 * Dagger implements this interface; the ApplicationComponent must be set before building, and
 * scoped objects from UpdateChapterModule are kept once per built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.UpdateChapterActivity;

import dagger.Component;

/**
 * Activity-scoped graph for UpdateChapterActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and UpdateChapterModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, UpdateChapterModule.class})
public interface UpdateChapterComponent {
    // UpdateChapterActivity's @Inject fields are filled only here and stay null before it, so this
    // call must come before any use of them.
    void inject(UpdateChapterActivity updateChapterActivity);
}
