/*
 * Dagger generates the implementation, which needs an ApplicationComponent instance at build time.
 * The two inject overloads each fill one activity type's @Inject members, and @PerActivity-scoped
 * objects are reused only within the same built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishDraw_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishWithPhotoActivity;

import dagger.Component;

/**
 * Activity-scoped graph for PublishDraw_v2Activity and PublishWithPhotoActivity. Repository comes
 * from ApplicationComponent, and the rest from ActivityModule and PublishWithPhotoModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PublishWithPhotoModule.class})
public interface PublishWithPhotoComponent {
    // This must run before the activity touches its injected members, which stay unset until then.
    void inject(PublishDraw_v2Activity publishDraw_v2Activity);

    void inject(PublishWithPhotoActivity publishWithPhotoActivity);
}
