/*
 * Declares the book detail screen's MVP pair: the Presenter takes five requests, each as a
 * taskType string plus a data string, and the View has a success and a failure callback for each
 * request, every failure carrying only an error string. BasePresenter is bound to this View type.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface BookDetailContract {
      interface  View extends BaseView {
          void loadSucc(BookDetailBean bean);
          void loadFail(String error);
          void shareSucc(BookShareBean bean);
          void shareFail(String error);
          void starSucc(BookStarBean bean);
          void starFail(String error);
          /**
           * del and delBook have separate callback pairs, and both report a plain Bean on success.
           */
          void delSucc(Bean bean);
          void delFail(String error);
          void delBookSucc(Bean bean);
          void delBookFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void share(String taskType, String data);
          void star(String taskType, String data);
          void del(String taskType, String data);
          void delBook(String taskType, String data);
      }
}
