/*
 * Assembles SetPasswordActivity's dependencies; the parent contributes only the provisions that
 * ApplicationComponent exposes, and the builder cannot complete without it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SetPasswordModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SetPasswordActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SetPasswordActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and SetPasswordModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SetPasswordModule.class})
public interface SetPasswordComponent {
    // Injects SetPasswordActivity's @Inject fields and methods; they hold default values until
    // this call runs.
    void inject(SetPasswordActivity setPasswordActivity);
}
