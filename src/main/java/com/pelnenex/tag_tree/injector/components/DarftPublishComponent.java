/*
 * Declares a PerActivity-scoped component that depends on ApplicationComponent, uses
 * ActivityModule and DarftPublishModule, and exposes one inject method for Publish_v2Fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DarftPublishModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Publish_v2Fragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,DarftPublishModule.class})
public interface DarftPublishComponent {

    void inject(Publish_v2Fragment fragment);
}
