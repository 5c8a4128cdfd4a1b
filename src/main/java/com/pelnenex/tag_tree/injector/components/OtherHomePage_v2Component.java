/*
 * Dagger graph for OtherHomePage_v2Activity; the generated builder needs an ApplicationComponent,
 * and @PerActivity bindings are shared only inside one built component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for OtherHomePage_v2Activity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and OtherHomePage_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OtherHomePage_v2Module.class})
public interface OtherHomePage_v2Component {
    // Injects members declared on OtherHomePage_v2Activity; injected fields remain null until this
    // call has completed.
    void inject(OtherHomePage_v2Activity otherHomePage_v2Activity);
}
