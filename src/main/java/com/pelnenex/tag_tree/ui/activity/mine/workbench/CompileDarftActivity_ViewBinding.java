/*
 * Connects a draft-editing activity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches click listeners to eleven
 * toolbar icons, and every one of them forwards to the activity's single onViewClicked method. The
 * views that carry listeners are also kept here so unbind can detach them. unbind must run once
 * after construction: it nulls every field it set and clears the listeners, and a second call
 * throws.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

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

public class CompileDarftActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CompileDarftActivity target;

  /**
   * Held only so unbind can remove the bold icon's listener. The other ten view fields below do
   * the same job for their icons.
   */
  private View boldClick;

  private View italicClick;

  private View lineClick;

  private View colonClick;

  private View centerClick;

  private View leftClick;

  private View rightClick;

  private View indentClick;

  private View crlfClick;

  private View undoClick;

  private View redoClick;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup fails with an exception.
   */
  public CompileDarftActivity_ViewBinding(CompileDarftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different class, so a layout that
   * drops or retypes any listed id makes construction fail instead of leaving a null field. The
   * string argument only labels the field in that failure message.
   */
  public CompileDarftActivity_ViewBinding(final CompileDarftActivity target, View source) {
    this.target = target;

    // Reused for each clickable icon: it holds the found view long enough to cast it, remember it
    // for unbind and attach its listener.
    View view;
    target.flBack = Utils.findRequiredViewAsType(source, R.id.flBack, "field 'flBack'", FrameLayout.class);
    target.flUpdate = Utils.findRequiredViewAsType(source, R.id.fl_update, "field 'flUpdate'", FrameLayout.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'editTitle'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tvWordCount, "field 'tvWordCount'", TextView.class);
    // Bound as the library's RichEditor type, so the layout element with this id must be that
    // class or a subclass.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'richEditor'", RichEditor.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.tvAuthorCount = Utils.findRequiredViewAsType(source, R.id.tv_author_count, "field 'tvAuthorCount'", TextView.class);
    target.tvAuthorWord = Utils.findRequiredViewAsType(source, R.id.tv_author_word, "field 'tvAuthorWord'", TextView.class);
    target.tvTitleWarn = Utils.findRequiredViewAsType(source, R.id.tv_title_warn, "field 'tvTitleWarn'", TextView.class);
    // SwitchButton is the app's own widget class, so sb_warn must be declared with it in the
    // layout.
    target.sbWarn = Utils.findRequiredViewAsType(source, R.id.sb_warn, "field 'sbWarn'", SwitchButton.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.dataTitle = Utils.findRequiredViewAsType(source, R.id.data_title, "field 'dataTitle'", EditText.class);
    // Fetched first as a plain View because the same view serves both as the typed field and as
    // the listener host. The description names both the field and the method, so a failure points
    // at either use.
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onViewClicked'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ImageView.class);
    // Must be stored before unbind runs, since unbind calls setOnClickListener on this reference
    // without a null check.
    boldClick = view;
    // The debouncing listener ignores a click that arrives before the re-enable step it posts to
    // the main thread has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view, so the one shared handler receives which of the eleven icons was
        // pressed.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_italic, "field 'ivItalic' and method 'onViewClicked'");
    target.ivItalic = Utils.castView(view, R.id.iv_italic, "field 'ivItalic'", ImageView.class);
    italicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine' and method 'onViewClicked'");
    target.ivLine = Utils.castView(view, R.id.iv_line, "field 'ivLine'", ImageView.class);
    lineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_colon, "field 'ivColon' and method 'onViewClicked'");
    target.ivColon = Utils.castView(view, R.id.iv_colon, "field 'ivColon'", ImageView.class);
    colonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'ivCenter' and method 'onViewClicked'");
    target.ivCenter = Utils.castView(view, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    centerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indent, "field 'ivIndent' and method 'onViewClicked'");
    target.ivIndent = Utils.castView(view, R.id.iv_indent, "field 'ivIndent'", ImageView.class);
    indentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_crlf, "field 'ivCrlf' and method 'onViewClicked'");
    target.ivCrlf = Utils.castView(view, R.id.iv_crlf, "field 'ivCrlf'", ImageView.class);
    crlfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'ivUndo' and method 'onViewClicked'");
    target.ivUndo = Utils.castView(view, R.id.iv_undo, "field 'ivUndo'", ImageView.class);
    undoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "field 'ivRedo' and method 'onViewClicked'");
    target.ivRedo = Utils.castView(view, R.id.iv_redo, "field 'ivRedo'", ImageView.class);
    redoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last three views take no listener, so nothing about them is kept in this object beyond
    // the activity field.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.tvWarnTitle = Utils.findRequiredViewAsType(source, R.id.tv_warn_title, "field 'tvWarnTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still write to
    // the activity.
    CompileDarftActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear already-null fields and call
    // setOnClickListener on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its hold on the views, and any later use of a field
    // fails with a NullPointerException rather than touching a detached view.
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

    // Each anonymous listener captures the activity, so removing it cuts the path from the view
    // back to the activity before this object drops its own reference.
    boldClick.setOnClickListener(null);
    boldClick = null;
    italicClick.setOnClickListener(null);
    italicClick = null;
    lineClick.setOnClickListener(null);
    lineClick = null;
    colonClick.setOnClickListener(null);
    colonClick = null;
    centerClick.setOnClickListener(null);
    centerClick = null;
    leftClick.setOnClickListener(null);
    leftClick = null;
    rightClick.setOnClickListener(null);
    rightClick = null;
    indentClick.setOnClickListener(null);
    indentClick = null;
    crlfClick.setOnClickListener(null);
    crlfClick = null;
    undoClick.setOnClickListener(null);
    undoClick = null;
    redoClick.setOnClickListener(null);
    redoClick = null;
  }
}
