/*
 * Activity-scoped Dagger component that injects AboutActivity using ActivityModule, AboutModule
 * and the Repository that ApplicationComponent exposes.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.AboutModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AboutActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,AboutModule.class})
public interface AboutComponent {
    void inject(AboutActivity aboutActivity);
}
