/*
 * Dagger generates the implementation at compile time. @PerActivity objects are created once for
 * each built instance of this component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BrowseModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BrowseActivity;

import dagger.Component;

/**
 * Activity-scoped graph for BrowseActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and BrowseModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BrowseModule.class})
public interface BrowseComponent {
    // Populates BrowseActivity's @Inject fields. They stay null until this call runs.
    void inject(BrowseActivity browseActivity);
}
