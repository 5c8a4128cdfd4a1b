/*
 * Declares a Dagger graph combining ApplicationComponent's exposed objects with ActivityModule and
 * CompilePhotoUploadModule, where @PerActivity bindings live exactly as long as one component
 * instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoUploadModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoUploadActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CompilePhotoUploadActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and CompilePhotoUploadModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CompilePhotoUploadModule.class})
public interface CompilePhotoUploadComponent {
    // Fills the activity's @Inject members; unscoped bindings yield a new object for each
    // injection point, while @PerActivity ones are shared across this component's injections.
    void inject(CompilePhotoUploadActivity compilePhotoUploadActivity);
}
