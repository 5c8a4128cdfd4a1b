/*
 * Activity-scoped Dagger component that injects NewAddDrawTagActivity from ActivityModule and
 * AddDrawTagModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.NewAddDrawTagActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,AddDrawTagModule.class})
public interface AddDrawTagComponent {
    void inject(NewAddDrawTagActivity addTagActivity);
}
