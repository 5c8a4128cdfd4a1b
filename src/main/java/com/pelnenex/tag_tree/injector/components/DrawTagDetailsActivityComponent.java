/*
 * Declares a Dagger graph that adds ActivityModule and DrawTagDetailsActivityModule to
 * ApplicationComponent's provision methods, caching @PerActivity objects per component instance
 * and dropping them when it is discarded.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;

import dagger.Component;

/**
 * Activity-scoped graph for DrawTagDetail_v2Activity. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and DrawTagDetailsActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, DrawTagDetailsActivityModule.class})
public interface DrawTagDetailsActivityComponent {
    // Injects members declared on DrawTagDetail_v2Activity and its supertypes; it must run before
    // the activity reads them, and a repeat call reuses this component's scoped instances.
    void inject(DrawTagDetail_v2Activity drawTagDetail_v2Activity);
}
