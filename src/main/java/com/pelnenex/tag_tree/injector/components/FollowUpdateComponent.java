/*
 * Declares a Dagger graph for the fragment that adds ActivityModule and FollowUpdateModule to
 * ApplicationComponent's exported objects, with @PerActivity objects held once per component
 * instance.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.FollowUpdateModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for FollowUpdate_v2Fragment. Repository comes from ApplicationComponent,
 * and the rest from ActivityModule and FollowUpdateModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FollowUpdateModule.class})
public interface FollowUpdateComponent {
    // Fills the fragment's non-private @Inject members; fields declared only in a subclass of
    // FollowUpdate_v2Fragment stay unset by this call.
    void inject(FollowUpdate_v2Fragment followUpdate_v2Fragment);
}
