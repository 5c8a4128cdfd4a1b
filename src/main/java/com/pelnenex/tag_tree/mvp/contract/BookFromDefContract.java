/*
 * Binds a View for loading and moving books to a presenter typed on that View through
 * BasePresenter; both requests take a taskType string and a data string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load answers through loadSucc or loadFail. move answers through moveSucc or moveFail.
 */
public interface BookFromDefContract {
      interface  View extends BaseView {
          void loadSucc(DefaultBookBean bean);
          void loadFail(String error);
          /**
           * A move success carries a plain Bean, not a DefaultBookBean as load does.
           */
          void moveSucc(Bean bean);
          void moveFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void move(String taskType, String data);
      }
}
