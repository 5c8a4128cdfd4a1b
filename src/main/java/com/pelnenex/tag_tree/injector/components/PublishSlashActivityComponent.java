/*
 * Dagger builds this graph from an ApplicationComponent instance plus the two listed modules. Each
 * inject overload fills the @Inject members of one activity type, and a @PerActivity binding
 * yields one object per built component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlashActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlash_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for PublishSlash_v2Activity and PublishSlashActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and PublishSlashActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PublishSlashActivityModule.class})
public interface PublishSlashActivityComponent {
    // Injected members stay unset until this runs, so it must come before the activity uses them.
    void inject(PublishSlash_v2Activity publishSlash_v2Activity);

    void inject(PublishSlashActivity publishSlashActivity);
}
