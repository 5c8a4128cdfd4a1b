/*
 * Binds a book creation View to a presenter typed on it through BasePresenter; cover and create
 * each take a taskType string and a data string, and either may fail with only an error message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * cover reports a CoverBean. create reports a plain Bean.
 */
public interface CreateBookContract {
      interface  View extends BaseView {
          void coverSucc(CoverBean bean);
          void coverFail(String error);

          void createSucc(Bean bean);
          void createFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void cover(String taskType, String data);
          void create(String taskType, String data);
      }
}
