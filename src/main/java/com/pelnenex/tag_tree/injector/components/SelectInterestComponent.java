/*
 * Dagger graph for SelectInterestActivity; the generated builder requires the
 * ApplicationComponent, and @PerActivity bindings are created once per built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SelectInteresrModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SelectInterestActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and SelectInteresrModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SelectInteresrModule.class})
public interface SelectInterestComponent {
    // Fills SelectInterestActivity's @Inject members and those of its supertypes; subclass-only
    // fields are not reached.
    void inject(SelectInterestActivity selectInterestActivity);
}
