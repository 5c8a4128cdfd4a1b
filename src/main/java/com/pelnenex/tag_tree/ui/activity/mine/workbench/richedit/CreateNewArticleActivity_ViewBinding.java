/*
 * Looks up the activity's editor, toolbar and counter views in a view tree, stores them in the
 * activity's fields, and sends clicks on eleven of them to the activity's single onClick method.
 * The binding keeps the activity and each clickable view so that unbind can later null every
 * assigned field and detach each listener. Construction must come after the activity's layout is
 * set, and unbind may run only once per binding.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;

import jp.wasabeef.richeditor.RichEditor;

public class CreateNewArticleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private CreateNewArticleActivity target;

  /**
   * Each clickable view is kept apart from the activity's field so that unbind can still reach it
   * and remove its listener after the field is nulled.
   */
  private View viewFlBack;

  private View viewIvBold;

  private View viewIvItalic;

  private View viewIvLine;

  private View viewIvColon;

  private View viewIvCenter;

  private View viewIvUndo;

  private View viewIvRedo;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewIvIndent;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's whole window hierarchy.
   */
  public CreateNewArticleActivity_ViewBinding(CreateNewArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an IllegalStateException if its id is missing from source or the view
   * has the wrong type, so one bad layout id stops the binding partway.
   */
  public CreateNewArticleActivity_ViewBinding(final CreateNewArticleActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message and names the field that could not be
    // found.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    // Click-bound views are found as plain views first so the same reference can be cast for the
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.flBack, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.flBack, "field 'flBack'", FrameLayout.class);
    viewFlBack = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its shared flag
    // is reset on the main thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable control calls the same onClick, which must tell them apart by the view
        // or its id.
        target.onClick(v);
      }
    });
    // Bound for reading only, with no listener, so nothing is kept for it in this binding.
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onClick'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    viewIvBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name input is bound here among the toolbar icons; field order follows the lookups and
    // has no effect on behaviour.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_italic, "field 'ivItalic' and method 'onClick'");
    target.ivItalic = Utils.castView(view, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    viewIvItalic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine' and method 'onClick'");
    target.ivLine = Utils.castView(view, R.id.iv_line, "field 'ivLine'", ImageView.class);
    viewIvLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_colon, "field 'ivColon' and method 'onClick'");
    target.ivColon = Utils.castView(view, R.id.iv_colon, "field 'ivColon'", ImageView.class);
    viewIvColon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'ivCenter' and method 'onClick'");
    target.ivCenter = Utils.castView(view, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    viewIvCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'ivUndo' and method 'onClick'");
    target.ivUndo = Utils.castView(view, R.id.iv_undo, "field 'ivUndo'", ImageView.class);
    viewIvUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "field 'ivRedo' and method 'onClick'");
    target.ivRedo = Utils.castView(view, R.id.iv_redo, "field 'ivRedo'", ImageView.class);
    viewIvRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indent, "field 'ivIndent' and method 'onClick'");
    target.ivIndent = Utils.castView(view, R.id.iv_indent, "field 'ivIndent'", ImageView.class);
    viewIvIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here on are stored without listeners, so taps on them are handled elsewhere
    // or not at all.
    target.ivCrlf = Utils.findRequiredViewAsType(source, R.id.iv_crlf, "field 'ivCrlf'", ImageView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tvWordCount, "field 'tvWordCount'", TextView.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvAuthorWord = Utils.findRequiredViewAsType(source, R.id.tv_author_word, "field 'tvAuthorWord'", TextView.class);
    target.sbWarn = Utils.findRequiredViewAsType(source, R.id.sb_warn, "field 'sbWarn'", SwitchButton.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.tvTitleWarn = Utils.findRequiredViewAsType(source, R.id.tv_title_warn, "field 'tvTitleWarn'", TextView.class);
    target.tvAuthorCount = Utils.findRequiredViewAsType(source, R.id.tv_author_count, "field 'tvAuthorCount'", TextView.class);
  }

  /**
   * Clears the activity's fields first and then the listeners, so the activity holds no views and
   * the views hold no reference to the activity through this binding.
   */
  @Override
  public void unbind() {
    CreateNewArticleActivity target = this.target;
    // A second call fails here instead of calling methods on listener views that have already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so any later call to unbind fails at the check
    // above.
    this.target = null;

    // All twenty-three fields assigned in the constructor are nulled here, and any later use of
    // one by the activity will fail with a NullPointerException.
    target.richEditor = null;
    target.flBack = null;
    target.flUpdate = null;
    target.ivBold = null;
    target.editName = null;
    target.ivItalic = null;
    target.ivLine = null;
    target.ivColon = null;
    target.ivCenter = null;
    target.ivUndo = null;
    target.ivRedo = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivIndent = null;
    target.ivCrlf = null;
    target.tvWordCount = null;
    target.tvContentCount = null;
    target.llTab = null;
    target.tvAuthorWord = null;
    target.sbWarn = null;
    target.tvWarning = null;
    target.tvTitleWarn = null;
    target.tvAuthorCount = null;

    // Removing the listener drops the anonymous class's hold on the activity, which would
    // otherwise stay reachable from any view that outlives it.
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
    viewIvBold.setOnClickListener(null);
    viewIvBold = null;
    viewIvItalic.setOnClickListener(null);
    viewIvItalic = null;
    viewIvLine.setOnClickListener(null);
    viewIvLine = null;
    viewIvColon.setOnClickListener(null);
    viewIvColon = null;
    viewIvCenter.setOnClickListener(null);
    viewIvCenter = null;
    viewIvUndo.setOnClickListener(null);
    viewIvUndo = null;
    viewIvRedo.setOnClickListener(null);
    viewIvRedo = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    // Last of the eleven click views; a new clickable binding needs its own field, listener
    // removal and nulling here to match the constructor.
    viewIvIndent.setOnClickListener(null);
    viewIvIndent = null;
  }
}
