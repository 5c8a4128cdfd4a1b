/*
 * Couples a post editor View with its presenter for four requests, type, load, create and update,
 * each taking a taskType and a data string. type answers with an InsTypeBean and load with an
 * InsLoadBean, while create and update both answer with a plain Bean through separate callbacks;
 * failures carry only an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InsLoadBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface CreatePostContract {
      interface  View extends BaseView {
          void typeSucc(InsTypeBean bean);
          void typeFail(String error);

          void loadSucc(InsLoadBean bean);
          void loadFail(String error);

          void createSucc(Bean bean);
          void createFail(String error);

          void updateSucc(Bean bean);
          void updateFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {

          void type(String taskType, String data);

          void load(String taskType, String data);

          void create(String taskType, String data);

          void update(String taskType, String data);
      }
}
