package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOriActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for PublishOri_v2Activity and PublishOriActivity. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule and PublishOriActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PublishOriActivityModule.class})
public interface PublishOriActivityComponent {
    void inject(PublishOri_v2Activity publishOri_v2Activity);

    void inject(PublishOriActivity publishOriActivity);
}
