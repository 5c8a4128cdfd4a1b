/*
 * Dagger generates this graph at compile time. Its target is a fragment even though the scope is
 * @PerActivity, so scoped objects are shared only within this component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookFollowModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.library.BookFollow_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for BookFollow_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and BookFollowModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BookFollowModule.class})
public interface BookFollowComponent {
    // Fills BookFollow_v2Fragment's @Inject members. They stay null until this runs.
    void inject(BookFollow_v2Fragment bookFollow_v2Fragment);
}
