/*
 * Dagger generates the graph at compile time. @PerActivity bindings here are single per built
 * component instance, not per process.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for BookDetail_v2Activity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and BookDetailModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BookDetailModule.class})
public interface BookDetailComponent {
    // Takes BookDetail_v2Activity, even though the component and module names carry no version
    // suffix.
    void inject(BookDetail_v2Activity bookDetail_v2Activity);
}
