/*
 * Declares the Dagger graph for MyPostFragment; the generated builder must be handed an
 * ApplicationComponent, or build() throws.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyPostModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostFragment;

import dagger.Component;

/**
 * Activity-scoped graph for MyPostFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and MyPostModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyPostModule.class})
public interface MyPostComponent {
    // Populates the fragment's @Inject fields and methods; they remain null until this call, so
    // invoke it before using them.
    void inject(MyPostFragment myPostFragment);
}
