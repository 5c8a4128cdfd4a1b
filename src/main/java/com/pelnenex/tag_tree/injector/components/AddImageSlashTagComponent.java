/*
 * Activity-scoped Dagger component that injects the AddImageTag_SlashFragment from ActivityModule
 * and AddImageSlashTagModule, plus the provisions ApplicationComponent exposes, such as its
 * Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_SlashFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddImageSlashTagModule.class})
public interface AddImageSlashTagComponent {
    void inject(AddImageTag_SlashFragment addImageTag_slashFragment);

}
