/*
 * Couples a default book detail View with its presenter for four requests, each taking a taskType
 * string and a data string. load answers with a DefaultBookBean, moveList with a MyCreateBean, and
 * del and move both with a plain Bean through separate callbacks; every failure carries only an
 * error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface DefaultBookDetailContract {
      interface  View extends BaseView {
          void loadSucc(DefaultBookBean bean);
          void loadFail(String error);
          void delSucc(Bean bean);
          void delFail(String error);
          void moveSucc(Bean bean);
          void moveFail(String error);
          void moveListSucc(MyCreateBean bean);
          void moveListFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void del(String taskType, String data);
          void move(String taskType, String data);
          /**
           * Its result arrives through moveListSucc, separate from the move pair.
           */
          void moveList(String taskType, String data);
      }
}
