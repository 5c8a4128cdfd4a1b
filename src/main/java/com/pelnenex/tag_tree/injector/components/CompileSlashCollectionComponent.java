/*
 * Declares a Dagger graph using only ApplicationComponent's provision methods and ActivityModule,
 * so objects not exported by ApplicationComponent are unavailable here.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;

import dagger.Component;

/**
 * Activity-scoped graph for CompileSlashCollectionActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface CompileSlashCollectionComponent {
    // Sets the activity's @Inject fields and then calls its @Inject methods, in that order, from
    // bindings resolved through this graph.
    void inject(CompileSlashCollectionActivity compileSlashCollectionActivity);
}
