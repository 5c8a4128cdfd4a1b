/*
 * Binds TwoCreateNewArticleActivity's view fields to the widgets of a layout with ButterKnife, and
 * routes clicks on eleven formatting and history buttons to the activity's onViewClicked. The
 * constructor looks up each id under the source view and stores the widget in the matching
 * activity field. For the buttons it also keeps its own reference and installs a debouncing
 * listener. unbind reverses this: it clears every activity field, then detaches each stored
 * listener, and may run only once per binding.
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

public class TwoCreateNewArticleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TwoCreateNewArticleActivity target;

  /**
   * Each of the eleven ...View fields keeps a button's view beside the activity's ImageView field.
   * That lets unbind still remove the listener after the activity field has been nulled.
   */
  private View ivBoldView;

  private View ivItalicView;

  private View ivLineView;

  private View ivColonView;

  private View ivCenterView;

  private View ivLeftView;

  private View ivRightView;

  private View ivIndentView;

  private View ivCrlfView;

  private View ivUndoView;

  private View ivRedoView;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set;
   * otherwise the required lookups fail and the constructor throws.
   */
  public TwoCreateNewArticleActivity_ViewBinding(TwoCreateNewArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it and calls back into
   * it.
   */
  public TwoCreateNewArticleActivity_ViewBinding(final TwoCreateNewArticleActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the click-handled buttons; it holds the raw view between lookup,
    // cast and listener setup.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, when
    // the id is absent under source or the view is not of the given class. A layout missing any of
    // these ids therefore fails here rather than later with a null field.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'editTitle'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tvWordCount, "field 'tvWordCount'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.tvAuthorCount = Utils.findRequiredViewAsType(source, R.id.tv_author_count, "field 'tvAuthorCount'", TextView.class);
    target.tvAuthorWord = Utils.findRequiredViewAsType(source, R.id.tv_author_word, "field 'tvAuthorWord'", TextView.class);
    target.tvTitleWarn = Utils.findRequiredViewAsType(source, R.id.tv_title_warn, "field 'tvTitleWarn'", TextView.class);
    target.sbWarn = Utils.findRequiredViewAsType(source, R.id.sb_warn, "field 'sbWarn'", SwitchButton.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", EditText.class);
    // Buttons are found first as a plain View and cast separately so the same view object can
    // receive a listener. The error text names both the field and onViewClicked because a missing
    // view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onViewClicked'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    ivBoldView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-arms itself on the main
    // thread, so a quick double tap on a button reaches onViewClicked once. The same onViewClicked
    // receives clicks from all eleven buttons, with v identifying which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_italic, "field 'ivItalic' and method 'onViewClicked'");
    target.ivItalic = Utils.castView(view, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    ivItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine' and method 'onViewClicked'");
    target.ivLine = Utils.castView(view, R.id.iv_line, "field 'ivLine'", ImageView.class);
    ivLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_colon, "field 'ivColon' and method 'onViewClicked'");
    target.ivColon = Utils.castView(view, R.id.iv_colon, "field 'ivColon'", ImageView.class);
    ivColonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'ivCenter' and method 'onViewClicked'");
    target.ivCenter = Utils.castView(view, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    ivCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indent, "field 'ivIndent' and method 'onViewClicked'");
    target.ivIndent = Utils.castView(view, R.id.iv_indent, "field 'ivIndent'", ImageView.class);
    ivIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_crlf, "field 'ivCrlf' and method 'onViewClicked'");
    target.ivCrlf = Utils.castView(view, R.id.iv_crlf, "field 'ivCrlf'", ImageView.class);
    ivCrlfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'ivUndo' and method 'onViewClicked'");
    target.ivUndo = Utils.castView(view, R.id.iv_undo, "field 'ivUndo'", ImageView.class);
    ivUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "field 'ivRedo' and method 'onViewClicked'");
    target.ivRedo = Utils.castView(view, R.id.iv_redo, "field 'ivRedo'", ImageView.class);
    ivRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three fields take no listener, so they are bound by type only, like the first block.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.tvWarnTitle = Utils.findRequiredViewAsType(source, R.id.tv_warn_title, "field 'tvWarnTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoCreateNewArticleActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before anything else is what makes the check above catch every
    // repeated call.
    this.target = null;

    // Nulling the activity's fields drops its references to the widgets, so the view tree is no
    // longer reachable through the activity. Any code that reads these fields after unbinding sees
    // null.
    target.flBack = null;
    target.flUpdate = null;
    target.editTitle = null;
    target.tvWordCount = null;
    target.richEditor = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.tvAuthorCount = null;
    target.tvAuthorWord = null;
    target.tvTitleWarn = null;
    target.sbWarn = null;
    target.tvWarning = null;
    target.llParent = null;
    target.llData = null;
    target.dataTitle = null;
    target.ivBold = null;
    target.ivItalic = null;
    target.ivLine = null;
    target.ivColon = null;
    target.ivCenter = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivIndent = null;
    target.ivCrlf = null;
    target.ivUndo = null;
    target.ivRedo = null;
    target.llTab = null;
    target.btn = null;
    target.tvWarnTitle = null;

    // Listeners are removed through the binding's own copies because the activity's fields were
    // nulled above. Each anonymous listener holds the activity, so leaving one on a view would
    // keep the activity reachable from that view.
    ivBoldView.setOnClickListener(null);
    ivBoldView = null;
    ivItalicView.setOnClickListener(null);
    ivItalicView = null;
    ivLineView.setOnClickListener(null);
    ivLineView = null;
    ivColonView.setOnClickListener(null);
    ivColonView = null;
    ivCenterView.setOnClickListener(null);
    ivCenterView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivIndentView.setOnClickListener(null);
    ivIndentView = null;
    ivCrlfView.setOnClickListener(null);
    ivCrlfView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    ivRedoView.setOnClickListener(null);
    ivRedoView = null;
  }
}
