/*
 * Activity-scoped Dagger component that injects Advertising_v2Activity from ActivityModule and
 * Advertising_v2Module, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Advertising_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ribao.Advertising_v2Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, Advertising_v2Module.class})
public interface Advertising_v2Component {
    void inject(Advertising_v2Activity advertising_v2Activity);
}
