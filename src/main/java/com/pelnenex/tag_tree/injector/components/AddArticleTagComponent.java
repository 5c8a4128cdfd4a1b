/*
 * Activity-scoped Dagger component that injects AddArticleTagActivity from ActivityModule and
 * AddArticleTagModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddArticleTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddArticleTagActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, AddArticleTagModule.class})
public interface AddArticleTagComponent {
    void inject(AddArticleTagActivity addArticleTagActivity);

}
