/*
 * Dagger implements this interface; the ApplicationComponent must be set before building, and
 * scoped bindings from TMemberMsgModule are created at most once per built component.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TMemberMsgModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.member.TMemberFragment;

import dagger.Component;

/**
 * Activity-scoped graph for TMemberFragment. Repository comes from ApplicationComponent, and the
 * rest from ActivityModule and TMemberMsgModule.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, TMemberMsgModule.class})
public interface TMemberMsgComponent {
    // TMemberFragment's @Inject fields stay null until this runs, so it has to be called before
    // the fragment uses them.
    void inject(TMemberFragment tMemberFragment);
}
