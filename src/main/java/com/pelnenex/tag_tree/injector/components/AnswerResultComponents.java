/*
 * Activity-scoped Dagger component that injects AnswerResultPassActivity from ActivityModule and
 * AnswerResultModule, plus the provisions ApplicationComponent exposes, such as its Repository.
 */
package com.pelnenex.tag_tree.injector.components;

import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AnswerResultModule;
import com.pelnenex.tag_tree.injector.scope.PerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerResultPassActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AnswerResultModule.class})
public interface AnswerResultComponents {
    void inject(AnswerResultPassActivity answerResultPassActivity);
}
