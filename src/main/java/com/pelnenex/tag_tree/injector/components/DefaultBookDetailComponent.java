/*
 * Declares a PerActivity-scoped component that depends on ApplicationComponent and combines
 * ActivityModule with DefaultBookDetailModule. Its one inject method fills
 * DefaultBookDetailActivity.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class, DefaultBookDetailModule.class})
public interface DefaultBookDetailComponent {

    void inject(DefaultBookDetailActivity defaultBookDetailActivity);
}
