/*
 * Dagger generates the implementation, which is built from an ApplicationComponent instance plus
 * the two listed modules. Both inject overloads write the @Inject members of one activity type,
 * and @PerActivity objects live as long as one built component, so separate builds get separate
 * copies.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.CreateNewArticleActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for TwoCreateNewArticle_v2Activity and CreateNewArticleActivity. Repository
 * comes from ApplicationComponent, and the rest from ActivityModule and CreateNewArticleModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CreateNewArticleModule.class})
public interface CreateNewArticleComponent {
    // One built component may inject either activity type, and each call fills one target.
    void inject(TwoCreateNewArticle_v2Activity twoCreateNewArticle_v2Activity);

    void inject(CreateNewArticleActivity createNewArticleActivity);
}
