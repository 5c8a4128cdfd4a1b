/*
 * Wires SettingActivity's dependencies; @PerActivity bindings are shared within one built
 * component and recreated for each new one.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SettingModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity;

import dagger.Component;

/**
 * Activity-scoped graph for SettingActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and SettingModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SettingModule.class})
public interface SettingComponent {
    // Members injection for SettingActivity, inherited members included; call it before any
    // injected field is read.
    void inject(SettingActivity settingActivity);
}
