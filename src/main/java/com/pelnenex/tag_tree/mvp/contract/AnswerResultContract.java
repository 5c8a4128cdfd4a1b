/*
 * update answers through updateSucc with an AnswerUpdateBean, or through updateFail with a
 * message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AnswerUpdateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AnswerResultContract {
    interface View extends BaseView{
        void updateSucc(AnswerUpdateBean answerUpdate);
        void updateFail(String message);
    }
    interface Presenter extends BasePresenter<View>{
        void update(String taskType, String data);
    }
}
