/*
 * Declares the Dagger graph for MessageMsg_v2Fragment; @PerActivity bindings are created once per
 * built component and reused for each request within it.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MsgFragment_v2Module;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageMsg_v2Fragment;

import dagger.Component;

/**
 * Activity-scoped graph for MessageMsg_v2Fragment. Repository comes from ApplicationComponent, and
 * the rest from ActivityModule and MsgFragment_v2Module.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MsgFragment_v2Module.class})
public interface MsgFragment_v2Component {
    // Sets the fragment's @Inject members; call it before any of them is read, as they hold null
    // until then.
    void inject(MessageMsg_v2Fragment messageMsg_v2Fragment);
}
