package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load answers through loadSucc with a CataLogBean or through loadFail with an error string.
 */
public interface CataLogActivityContract {
      interface  View extends BaseView {
          void loadSucc(CataLogBean bean);
          void loadFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
      }
}
