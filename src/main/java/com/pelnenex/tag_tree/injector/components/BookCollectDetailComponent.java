/*
 * Dagger generates this component at compile time. Anything it injects must be bound by its
 * modules or exposed by ApplicationComponent, or the build fails.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for BookCollectDetailActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and BookCollectDetailModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BookCollectDetailModule.class})
public interface BookCollectDetailComponent {
    // Sets the @Inject fields of BookCollectDetailActivity. Call it before those fields are used,
    // since they stay null until then.
    void inject(BookCollectDetailActivity bookCollectDetailActivity);
}
