/*
 * Dagger turns this interface into a generated component at compile time. Scoped bindings are
 * created once for each built instance of it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BindPhoneTwoModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BindPhoneTwoActivity;

import dagger.Component;

/**
 * Activity-scoped graph for BindPhoneTwoActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and BindPhoneTwoModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BindPhoneTwoModule.class})
public interface BindPhoneTwoComponent {
    // Populates BindPhoneTwoActivity's @Inject fields. Reading them before this call yields their
    // default null values.
    void inject(BindPhoneTwoActivity bindPhoneTwoActivity);
}
