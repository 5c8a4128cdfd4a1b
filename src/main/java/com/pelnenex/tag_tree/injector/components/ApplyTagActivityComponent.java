/*
 * Activity-scoped Dagger component that injects ApplyTag_v2Activity from ActivityModule and
 * ApplyTagActivityModule, plus the provisions ApplicationComponent exposes, such as its
 * Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ApplyTagActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.ApplyTag_v2Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ApplyTagActivityModule.class})
public interface ApplyTagActivityComponent {
    void inject(ApplyTag_v2Activity applyTagActivity);
}
