/*
 * Connects a post-loading view and presenter: load takes a task type and a data string, and the
 * view gets either a HomePostBean or a failure message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomePostContract {
    interface View extends BaseView{
      void loadSucc(HomePostBean bean);
      void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<HomePostContract.View>{
      void load(String taskType, String data);
}
}
