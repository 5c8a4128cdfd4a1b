/*
 * Assembles OriginalTagTreeActivity's dependencies; the Dagger-generated builder requires an
 * ApplicationComponent instance, and @PerActivity bindings are shared only within one built
 * component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;

import dagger.Component;

/**
 * Activity-scoped graph for OriginalTagTreeActivity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and OriginalTagTreeModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OriginalTagTreeModule.class})
public interface OriginalTagTreeComponent {
    // Injects the members declared on OriginalTagTreeActivity and its supertypes; subclasses' own
    // @Inject fields are not set through this signature.
    void inject(OriginalTagTreeActivity originalTagTreeActivity);
}
