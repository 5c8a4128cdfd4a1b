/*
 * Declares a Dagger graph whose builder takes the ApplicationComponent it depends on;
 * ActivityModule may be left out only if it has a no-argument constructor.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoDrawUploadActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CompilePhotoDrawUploadActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface CompilePhotoDrawUploadComponent {
    // Populates the activity's @Inject members; private injected fields are not reachable by
    // Dagger, so injected members here must be at least package-visible.
    void inject(CompilePhotoDrawUploadActivity compilePhotoDrawUploadActivity);
}
