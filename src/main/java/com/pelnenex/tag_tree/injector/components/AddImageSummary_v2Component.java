/*
 * Activity-scoped Dagger component that injects AddImageSummary_v2Activity from ActivityModule and
 * AddImageSummary_v2Module, plus the provisions ApplicationComponent exposes, such as its
 * Repository instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageSummary_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageSummary_v2Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddImageSummary_v2Module.class})
public interface AddImageSummary_v2Component {
    void inject(AddImageSummary_v2Activity addImageSummary_v2Activity);
}
