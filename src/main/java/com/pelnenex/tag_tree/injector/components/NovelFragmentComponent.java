/*
 * Declares the Dagger graph that fills NovelFragment's injected members; Dagger generates the
 * implementation, and its builder fails at build time unless an ApplicationComponent instance is
 * supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NovelFragmentModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NovelFragment;

import dagger.Component;

/**
 * Activity-scoped graph for NovelFragment. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and NovelFragmentModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NovelFragmentModule.class})
public interface NovelFragmentComponent {
    // Sets the @Inject fields and methods declared on NovelFragment and its supertypes, so it must
    // run before any of them are read.
    void inject(NovelFragment novelFragment);
}
