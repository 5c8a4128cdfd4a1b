/*
 * Connects a view and presenter for a single request whose failure path hands the view only a
 * message string. The presenter takes a task type and a data string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load succeeds with an AnswerLedgeBean.
 */
public interface KnowLedgeContract {
    interface View extends BaseView{
      void loadSucc(AnswerLedgeBean answerLedgeBean);
      void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<KnowLedgeContract.View>{
      void load(String taskType, String data);
}
}
