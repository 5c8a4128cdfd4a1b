/*
 * Dagger graph for PhotoDataActivity; building the generated implementation requires an
 * ApplicationComponent, and only its exposed provisions are visible from that dependency.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PhotoData2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.PhotoDataActivity;

import dagger.Component;

/**
 * Activity-scoped graph for PhotoDataActivity. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and PhotoData2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PhotoData2Module.class})
public interface PhotoDataComponent {
    // Fills PhotoDataActivity's injected fields and methods, including inherited ones; until then
    // those fields hold default values.
    void inject(PhotoDataActivity photoDataActivity);
}
