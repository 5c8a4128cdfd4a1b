/*
 * Declares the Dagger graph that injects MoreTagDetailFragment; the generated builder must receive
 * an ApplicationComponent, otherwise build() throws an exception.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetail_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment;

import dagger.Component;

/**
 * Activity-scoped graph for MoreTagDetailFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and MoreTagDetail_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MoreTagDetail_v2Module.class})
public interface MoreTagDetail_v2Component {
    // Fills the fragment's @Inject fields and methods; they are null until this runs, so invoke it
    // before the fragment uses them.
    void inject(MoreTagDetailFragment moreTagDetailFragment);
}
