/*
 * Declares the Dagger graph for MyPostLeavingFragment; only provision methods ApplicationComponent
 * declares reach this graph, together with the two listed modules.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyPostLeavingModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostLeavingFragment;

import dagger.Component;

/**
 * Activity-scoped graph for MyPostLeavingFragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and MyPostLeavingModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MyPostLeavingModule.class})
public interface MyPostLeavingComponent {
    // Injects the fragment's @Inject members; call it before the fragment reads any of them, since
    // they stay null until then.
    void inject(MyPostLeavingFragment myPostLeavingFragment);
}
