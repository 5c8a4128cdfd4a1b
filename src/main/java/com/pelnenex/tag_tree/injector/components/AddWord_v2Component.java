/*
 * Activity-scoped Dagger component that injects AddAuthorWord_v2Activity from ActivityModule and
 * AddWord_v2Module, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddWord_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorWord_v2Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,AddWord_v2Module.class})
public interface AddWord_v2Component {
    void inject(AddAuthorWord_v2Activity addAuthorWord_v2Activity);
}
