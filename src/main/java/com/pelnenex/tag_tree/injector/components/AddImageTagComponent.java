/*
 * Activity-scoped Dagger component that injects AddImageTagActivity from ActivityModule and
 * AddImageTagModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageTagActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddImageTagModule.class})
public interface AddImageTagComponent {
    void inject(AddImageTagActivity addImageTagActivity);

}
