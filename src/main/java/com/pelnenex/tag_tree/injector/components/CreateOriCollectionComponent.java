/*
 * Declares a Dagger graph whose @PerActivity bindings from ActivityModule and
 * CreateOriCollectionModule are created at most once per component instance and discarded with it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateOriCollectionModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateOriCollectionActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CreateOriCollectionActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and CreateOriCollectionModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CreateOriCollectionModule.class})
public interface CreateOriCollectionComponent {
    // Fills the activity's @Inject fields and methods; unscoped bindings produce a fresh object
    // per injection point, scoped ones the component's single shared object.
    void inject(CreateOriCollectionActivity createOriCollectionActivity);
}
