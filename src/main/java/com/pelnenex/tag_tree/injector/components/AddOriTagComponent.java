/*
 * Activity-scoped Dagger component that injects the AddArticleTag_OriginalFragment from
 * ActivityModule and AddOriTagModule, plus the provisions ApplicationComponent exposes, such as
 * its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_OriginalFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,AddOriTagModule.class})
public interface AddOriTagComponent {
    void inject(AddArticleTag_OriginalFragment addOriTagFragment);
}
