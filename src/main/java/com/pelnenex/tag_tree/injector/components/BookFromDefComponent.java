/*
 * Dagger builds this interface into a component at compile time. A @PerActivity binding is created
 * once for each component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookFromDefModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookFromDefaultActivity;

import dagger.Component;

/**
 * Activity-scoped graph for BookFromDefaultActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and BookFromDefModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BookFromDefModule.class})
public interface BookFromDefComponent {
    // Injects BookFromDefaultActivity's @Inject fields. The module name is a shortened form of the
    // activity's name but serves the same screen.
    void inject(BookFromDefaultActivity bookFromDefaultActivity);
}
