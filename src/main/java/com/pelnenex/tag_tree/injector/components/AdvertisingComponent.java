/*
 * Activity-scoped Dagger component that injects AdvertisingActivity from ActivityModule and
 * AdvertisingModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AdvertisingModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.ribao.AdvertisingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AdvertisingModule.class})
public interface AdvertisingComponent {
    void inject(AdvertisingActivity advertisingActivity);
}
