/*
 * Dagger graph for ShortCutLoginActivity; the generated builder must be given an
 * ApplicationComponent instance before build() succeeds.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ShortCutLoginActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and ShortCutLoginModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ShortCutLoginModule.class})
public interface ShortCutLoginComponent {
    // Sets ShortCutLoginActivity's injected members; a subclass's own @Inject fields are not
    // covered by this parameter type.
    void inject(ShortCutLoginActivity shortCutLoginActivity);
}
