/*
 * Declares a Dagger graph whose builder throws IllegalStateException without an
 * ApplicationComponent, with ActivityModule and EditPostModule bindings shared per component
 * instance when @PerActivity.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditPostModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditPostActivity;

import dagger.Component;

/**
 * Activity-scoped graph for RichEditPostActivity. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and EditPostModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, EditPostModule.class})
public interface EditPostComponent {
    // Must run before the activity reads any injected member; repeating it reassigns those
    // members, reusing this component's scoped instances.
    void inject(RichEditPostActivity richEditPostActivity);
}
