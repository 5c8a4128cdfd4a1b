/*
 * Couples a library View with its presenter through BasePresenter; each request takes a taskType
 * string and a data string, and each outcome reaches the View as a typed bean or an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface BoutiqueLibraryActivityContract {
      interface  View extends BaseView {
          void loadSucc(BoutiqueLibraryBean bean);
          void loadFail(String error);

          void tagsSucc(BoutiqueTagsBean bean);
          void tagsFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);

          /**
           * tags_load is matched by the tagsSucc and tagsFail callbacks.
           */
          void tags_load(String taskType, String data);
      }
}
