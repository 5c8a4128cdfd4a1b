/*
 * Connects a comment-loading view and presenter: load takes a task type and a data string, and the
 * view is answered with either a HomeCommentBean or a failure message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomeCommentContract {
    interface View extends BaseView{
      void loadSucc(HomeCommentBean homeCommentBean);
      void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<HomeCommentContract.View>{
      void load(String taskType, String data);
  }
}
