/*
 * Declares a Dagger graph built from ApplicationComponent's provision methods and ActivityModule,
 * with @PerActivity objects cached per component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawComment_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for DrawComment_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface DrawCommentFragment_v2Component {
    // Injects the fragment's members from this graph; calling it again reassigns them, reusing any
    // scoped instances already held.
    void inject(DrawComment_v2Fragment drawComment_v2Fragment);
}
