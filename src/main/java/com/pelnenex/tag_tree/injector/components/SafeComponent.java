/*
 * Dagger graph for SafeActivity; the generated builder fails to build unless the
 * ApplicationComponent dependency is supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SafeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SafeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SafeActivity. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and SafeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SafeModule.class})
public interface SafeComponent {
    // Injects SafeActivity's @Inject fields and methods; a subclass's own injected members are not
    // set through this signature.
    void inject(SafeActivity safeActivity);
}
