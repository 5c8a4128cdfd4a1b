package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * loadTop answers through loadTopSucc with a TagTreeBean or through loadTopFail with an error
 * string.
 */
public interface ChildTongRenFragmentContract {
      interface  View extends BaseView {
          void loadTopSucc(TagTreeBean bean);
          void loadTopFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void loadTop(String taskType, String data);
      }
}
