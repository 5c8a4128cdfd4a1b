/*
 * Declares a Dagger graph that can see only what ApplicationComponent exposes through its
 * provision methods, plus the bindings of ActivityModule and CompileDarftModule.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompileDarftActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CompileDarftActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and CompileDarftModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CompileDarftModule.class})
public interface CompileDarftComponent {
    // Sets every @Inject member of the activity from this graph; calling it twice reassigns them,
    // with scoped bindings returning the same cached instance both times.
    void inject(CompileDarftActivity compileDarftActivity);
}
