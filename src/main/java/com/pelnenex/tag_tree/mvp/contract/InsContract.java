/*
 * Declares two requests: load answers with an InspirationBean and type with an InsTypeBean. Each
 * request has its own failure callback taking a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.InspirationBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface InsContract {
    interface View extends BaseView{
      void loadSucc(InspirationBean inspirationBean);
      void loadFail(String msg);

      void typeSucc(InsTypeBean insTypeBean);
      void typeFail(String msg);
    }

    interface Presenter extends BasePresenter<InsContract.View>{
      void load(String taskType, String data);
      void type(String taskType, String data);
  }
}
