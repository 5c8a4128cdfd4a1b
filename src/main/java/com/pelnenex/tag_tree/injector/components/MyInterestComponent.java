/*
 * Declares the Dagger graph for MyInterestActivity; @PerActivity bindings live once per built
 * component instance and are shared by everything it injects.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyInterestModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyInterestActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MyInterestActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and MyInterestModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyInterestModule.class})
public interface MyInterestComponent {
    // Sets the activity's @Inject members from this graph; run it before any injected field is
    // first used, as each holds null beforehand.
    void inject(MyInterestActivity myInterestActivity);
}
