/*
 * Activity-scoped Dagger component that injects the AddArticleTag_SlashFragment from
 * ActivityModule and AddSlashTagModule, plus the provisions ApplicationComponent exposes, such as
 * its Repository instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_SlashFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,AddSlashTagModule.class})
public interface AddSlashTagComponent {
    void inject(AddArticleTag_SlashFragment addArticleTag_slashFragment);

}
