/*
 * Declares a Dagger graph requiring an ApplicationComponent before build(), with ActivityModule
 * and GetCollectModule bindings whose @PerActivity objects are shared among one component
 * instance's injections.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetCollectModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCollectActivity;

import dagger.Component;

/**
 * Activity-scoped graph for GetCollectActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and GetCollectModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, GetCollectModule.class})
public interface GetCollectComponent {
    // Sets the activity's @Inject fields and then calls its @Inject methods; those fields hold
    // null until this call has run.
    void inject(GetCollectActivity getCollectActivity);
}
