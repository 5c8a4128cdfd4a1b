/*
 * Binds a draft publishing View to a presenter typed on it through BasePresenter; load and edit
 * each take a taskType string and a data string, and a failure of either reaches the View only as
 * an error message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * edit answers through editSucc or editFail with a Bean. load reports a DarftDoneBean.
 */
public interface DarftPublishtContract {
      interface  View extends BaseView {
          void loadSucc(DarftDoneBean bean);
          void loadFail(String error);
          void editSucc(Bean bean);
          void editFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {

          void load(String taskType, String data);
          void edit(String taskType, String data);
      }
}
