/*
 * Dagger generates this component at compile time. @PerActivity bindings are created once for each
 * built component, and missing bindings fail the build.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookSearchModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookSearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph for BookSearchActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and BookSearchModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BookSearchModule.class})
public interface BookSearchComponent {
    // Fills the @Inject members of BookSearchActivity. They remain null until this is called.
    void inject(BookSearchActivity bookSearchActivity);
}
