/*
 * Declares the Dagger graph for HomeCollectActivity; its generated builder requires an
 * ApplicationComponent, and build() throws if that dependency is missing.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeCollect_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCollectActivity;

import dagger.Component;

/**
 * Activity-scoped graph for HomeCollectActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HomeCollect_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeCollect_v2Module.class})
public interface HomeCollect_v2Component {
    // Sets the activity's @Inject fields and methods; they hold null until this call, so invoke it
    // before reading any of them.
    void inject(HomeCollectActivity homeCollectActivity);
}
