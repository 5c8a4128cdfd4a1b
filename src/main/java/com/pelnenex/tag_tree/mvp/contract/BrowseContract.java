package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load answers through loadSucc with a BrowseBean or through loadFail with an error string.
 */
public interface BrowseContract {
      interface  View extends BaseView {
          void loadSucc(BrowseBean bean);
          void loadFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
      }
}
