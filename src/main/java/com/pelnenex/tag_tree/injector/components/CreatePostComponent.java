/*
 * Declares a Dagger graph limited to ApplicationComponent's provision methods, ActivityModule and
 * CreatePostModule, with scoped objects living as long as one component instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;

import dagger.Component;

/**
 * Activity-scoped graph for TwoCreatePostActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and CreatePostModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CreatePostModule.class})
public interface CreatePostComponent {
    // Must be invoked before the activity reads any injected member; a subclass's extra @Inject
    // fields would stay unset by this call.
    void inject(TwoCreatePostActivity twoCreatePostActivity);
}
