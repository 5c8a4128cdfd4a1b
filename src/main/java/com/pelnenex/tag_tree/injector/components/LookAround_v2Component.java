/*
 * Declares the Dagger graph for LookAround_v2Activity; only types ApplicationComponent exposes
 * through provision methods can be drawn from that dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LookAround_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.LookAround_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for LookAround_v2Activity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and LookAround_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LookAround_v2Module.class})
public interface LookAround_v2Component {
    // Injects the activity's @Inject members; call it before the activity first reads any of them,
    // since they are null until then.
    void inject(LookAround_v2Activity lookAround_v2Activity);
}
