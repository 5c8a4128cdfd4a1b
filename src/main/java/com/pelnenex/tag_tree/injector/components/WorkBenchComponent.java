/*
 * Dagger implements this interface; each built instance keeps one @PerActivity cache, so scoped
 * objects from WorkBenchModule are shared only within that instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.WorkBenchModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for WorkBench_v2Activity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and WorkBenchModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, WorkBenchModule.class})
public interface WorkBenchComponent {
    // The activity's @Inject fields stay null until this call fills them, so it must run before
    // WorkBench_v2Activity first reads any of them.
    void inject(WorkBench_v2Activity workBench_v2Activity);
}
