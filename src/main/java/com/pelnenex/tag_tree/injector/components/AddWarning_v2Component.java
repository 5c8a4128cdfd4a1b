/*
 * Activity-scoped Dagger component that injects AddWarn_v2Activity from ActivityModule and
 * AddWarning_v2Module, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddWarning_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddWarn_v2Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,AddWarning_v2Module.class})
public interface AddWarning_v2Component {
    void inject(AddWarn_v2Activity addWarn_v2Activity);
}
