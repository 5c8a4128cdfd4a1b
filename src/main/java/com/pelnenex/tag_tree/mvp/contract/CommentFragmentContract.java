/*
 * Couples a comment View with its presenter: load reports a CommentBean, and replayComment's
 * outcome reaches the View through replyCommentSucc with a ReplyBean; failures on both sides carry
 * just an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface CommentFragmentContract {
      interface  View extends BaseView {
          void loadSucc(CommentBean bean);
          void loadFail(String error);


          void replyCommentSucc(ReplyBean bean);
          void replyCommentFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);


          void replayComment(String taskType, String data);
      }
}
