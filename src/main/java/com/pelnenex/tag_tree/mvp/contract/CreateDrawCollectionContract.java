package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * create is the only call. It answers through createSucc with a Bean or through createFail.
 */
public interface CreateDrawCollectionContract {
      interface  View extends BaseView {

          void createSucc(Bean bean);
          void createFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {


          void create(String taskType, String data);
      }
}
