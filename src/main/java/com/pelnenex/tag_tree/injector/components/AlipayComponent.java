/*
 * Activity-scoped Dagger component that injects PaymentWayActivity from ActivityModule and
 * AlipayModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AlipayModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.PaymentWayActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AlipayModule.class})
public interface AlipayComponent {
    void inject(PaymentWayActivity paymentWayActivity);
}
