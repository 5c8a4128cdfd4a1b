package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * Only one request: update answers through updateSucc with a Bean or through updateFail with an
 * error string.
 */
public interface ComplainInsContract {
      interface  View extends BaseView {
          void updateSucc(Bean bean);
          void updateFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {

          void update(String taskType, String data);
      }
}
