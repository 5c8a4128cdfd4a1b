/*
 * Covers loading, replying to and deleting leaving messages: load succeeds with a
 * LeaveMessageBean, replyLeavingMessage with a ReplyBean, and deleteLeavingMessage with the
 * generic Bean. Each request has its own failure callback taking a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface LeavingMessageFragmentContract {
    interface View extends BaseView{
      void loadSucc(LeaveMessageBean leaveMessageBean);
      void loadFail(String msg);

      void replyLeavingMessageSucc(ReplyBean replyBean);
      void replyLeavingMessageFail(String msg);

      void deleteLeavingMessageSucc(Bean bean);
      void deleteLeavingMessageFail(String msg);
  }

    interface Presenter extends BasePresenter<LeavingMessageFragmentContract.View>{
      void load(String taskType, String data);
      void replyLeavingMessage(String taskType, String data);
      void deleteLeavingMessage(String taskType, String data);
  }
}
