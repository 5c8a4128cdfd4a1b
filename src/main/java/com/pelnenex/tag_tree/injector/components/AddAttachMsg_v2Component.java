/*
 * Activity-scoped Dagger component that injects AddAttachMsgActivity from ActivityModule and
 * AddAttachMsg_v2Module, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddAttachMsg_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAttachMsgActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class,AddAttachMsg_v2Module.class})
public interface AddAttachMsg_v2Component {
    void inject(AddAttachMsgActivity addAttachMsg_v2Activity);
}
