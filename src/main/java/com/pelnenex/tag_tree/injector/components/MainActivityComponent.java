/*
 * Declares the Dagger graph for MainActivity; the generated builder throws at build() when no
 * ApplicationComponent has been supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;

import dagger.Component;

/**
 * Activity-scoped graph for MainActivity. Repository comes from ApplicationComponent, and the rest
 * from ActivityModule and MainActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MainActivityModule.class})
public interface MainActivityComponent {
    // Fills the activity's @Inject fields and methods; @PerActivity objects are shared only within
    // this built component instance.
    void inject(MainActivity mainActivity);
}
