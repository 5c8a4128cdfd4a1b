/*
 * Declares the Dagger graph for HomePage_v2Activity; the generated builder must be given an
 * ApplicationComponent, otherwise build() throws an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for HomePage_v2Activity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and HomePage_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomePage_v2Module.class})
public interface HomePage_v2Component {
    // Sets the activity's @Inject members from this graph; @PerActivity objects are reused only
    // within the same component instance.
    void inject(HomePage_v2Activity homePage_v2Activity);
}
