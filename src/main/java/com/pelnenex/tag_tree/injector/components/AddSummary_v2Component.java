/*
 * Activity-scoped Dagger component that injects AddSummary_v2Activity from ActivityModule and
 * AddSummary_v2Module, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddSummary_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddSummary_v2Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddSummary_v2Module.class})
public interface AddSummary_v2Component {
    void inject(AddSummary_v2Activity addSummary_v2Activity);

}
