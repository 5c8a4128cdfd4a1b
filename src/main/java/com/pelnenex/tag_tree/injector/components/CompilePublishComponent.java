/*
 * Declares a Dagger graph that fails to build without an ApplicationComponent, and that adds
 * ActivityModule and CompilePublishModule bindings cached per component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity;

import dagger.Component;

/**
 * Activity-scoped graph for TwoNewCompilePublishActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and CompilePublishModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CompilePublishModule.class})
public interface CompilePublishComponent {
    // Injects only members declared on TwoNewCompilePublishActivity and its supertypes; it must
    // run before the activity reads those members, which are null beforehand.
    void inject(TwoNewCompilePublishActivity twoNewCompilePublishActivity);
}
