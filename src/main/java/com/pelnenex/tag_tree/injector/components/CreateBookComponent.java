/*
 * Declares a Dagger graph that sees only ApplicationComponent's provision methods, plus
 * ActivityModule and CreateBookModule, with @PerActivity objects held once per component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateBookModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CreateBookActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and CreateBookModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CreateBookModule.class})
public interface CreateBookComponent {
    // Fills the activity's @Inject members in field-then-method order; injected members left
    // private would not be reachable for assignment.
    void inject(CreateBookActivity createBookActivity);
}
