/*
 * Pairs a follow-list View with its presenter: bookFollow and star each take a taskType and a data
 * string, and the View gets a typed bean on success or an error string on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface BookFollowContract {
      interface  View extends BaseView {
          void bookFollowSucc(BookFollowBean bean);
          void bookFollowFail(String error);

          void starSucc(BookStarBean bean);
          void starFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void bookFollow(String taskType, String data);
          void star(String taskType, String data);
      }
}
