/*
 * Couples a square-book View with its presenter: squareLoad's outcome arrives through squareSucc
 * with a SquareBookBean and star's through starSucc with a BookStarBean, each failure side getting
 * only an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface BookLookAroundContract {
      interface  View extends BaseView {
          void squareSucc(SquareBookBean bean);
          void squareFail(String error);

          void starSucc(BookStarBean bean);
          void starFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void squareLoad(String taskType, String data);
          void star(String taskType, String data);
      }
}
