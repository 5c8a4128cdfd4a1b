/*
 * Dagger generates the implementation at compile time. Although it injects a fragment, its scope
 * is @PerActivity, so scoped objects are not shared with other components.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookLookAroundModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.BookLookAround_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for BookLookAround_v2Fragment. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and BookLookAroundModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BookLookAroundModule.class})
public interface BookLookAroundComponent {
    // Assigns BookLookAround_v2Fragment's @Inject members. Reading them before this call gives
    // their default values.
    void inject(BookLookAround_v2Fragment bookLookAround_v2Fragment);
}
