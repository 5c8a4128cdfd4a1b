package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.PhotoUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for TwoPhotoUpload_v2Activity and PhotoUploadActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and PhotoUploadModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PhotoUploadModule.class})
public interface PhotoUploadComponent {
    void inject(TwoPhotoUpload_v2Activity twoPhotoUpload_v2Activity);

    void inject(PhotoUploadActivity photoUploadActivity);
}
