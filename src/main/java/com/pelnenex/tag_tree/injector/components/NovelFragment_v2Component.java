/*
 * Describes the Dagger graph for NewNovel_v2Fragment; bindings marked @PerActivity are cached per
 * built component instance, so each component built gives the fragment its own copies.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewNovel_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewNovel_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and NovelFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NovelFragment_v2Module.class})
public interface NovelFragment_v2Component {
    // Injects only members visible on the NewNovel_v2Fragment type; a subclass passed here keeps
    // its own extra @Inject fields at their default values.
    void inject(NewNovel_v2Fragment newNovel_v2Fragment);
}
