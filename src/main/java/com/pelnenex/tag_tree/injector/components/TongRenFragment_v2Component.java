/*
 * Dagger implements this interface; it fails to build without an ApplicationComponent, and each
 * built instance has its own @PerActivity cache.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewParentTongRen_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for NewParentTongRen_v2Fragment. Repository comes from
 * ApplicationComponent, and the rest from ActivityModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface TongRenFragment_v2Component {
    // This fills the fragment's @Inject fields, which stay null until then; call it before the
    // fragment uses them.
    void inject(NewParentTongRen_v2Fragment newParentTongRen_v2Fragment);
}
