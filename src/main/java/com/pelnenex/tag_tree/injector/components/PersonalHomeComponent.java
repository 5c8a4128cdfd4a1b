/*
 * Builds PersonalHomepageActivity's dependency graph; the Dagger-generated builder must be
 * supplied the ApplicationComponent before build(), and @PerActivity bindings live once per built
 * instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PersonalHomeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PersonalHomepageActivity;

import dagger.Component;

/**
 * Activity-scoped graph for PersonalHomepageActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and PersonalHomeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PersonalHomeModule.class})
public interface PersonalHomeComponent {
    // Sets PersonalHomepageActivity's @Inject members, so any use of those fields must come after
    // this call.
    void inject(PersonalHomepageActivity personalHomepageActivity);
}
