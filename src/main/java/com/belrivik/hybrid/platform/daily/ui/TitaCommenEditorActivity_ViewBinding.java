/*
 * Connects the editor activity's view fields to the views in its inflated layout and sends clicks
 * on nine of them to the activity's single viewsClick handler. The constructor looks up each view
 * by resource id, casts it where the field has a narrower type, and assigns it straight into the
 * activity's fields. The constructor also keeps the nine clickable views in this object's fields,
 * because unbind needs them later to detach the listeners. Call unbind exactly once, after the
 * layout is no longer in use. After that, the activity's view fields are null again.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.daily.R;

/**
 * Implements ButterKnife's Unbinder. Holds the activity plus every view that got a click listener,
 * so unbind can undo all of it.
 */
public class TitaCommenEditorActivity_ViewBinding implements Unbinder {
    /**
     * Set to the activity by the constructor and cleared by the first unbind, so it doubles as the
     * already-unbound flag.
     */
    private TitaCommenEditorActivity target;

    /**
     * These nine views are kept only so unbind can remove their listeners. Each listener captures
     * the activity, so a view that outlives the activity would otherwise keep it reachable.
     */
    private View titleCloseView;
    private View titleSaveView;
    private View attachSelectView;
    private View visibleRangeSelectView;
    private View action1View;
    private View action2View;
    private View action3View;
    private View autoSummaryView;
    private View contentView;

    /**
     * Searches the activity's window decor view. The layout must already be set on the window, or
     * every required lookup below fails.
     */
    public TitaCommenEditorActivity_ViewBinding(TitaCommenEditorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns fields in layout lookup order. The first id that is missing or has the wrong view
     * class throws before the later fields are set. The activity can be left with some fields
     * bound and some not.
     */
    public TitaCommenEditorActivity_ViewBinding(final TitaCommenEditorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not under source. The
        // description string names the field and method in that error, so a layout change points
        // straight at the broken binding.
        view = Utils.findRequiredView(source, R.id.tv_title_commen_editor_close, "field 'tvTitleCommenEditorClose' and method 'viewsClick'");
        // castView checks the found view against TextView and throws with the same description on
        // a mismatch, instead of a bare ClassCastException later.
        target.tvTitleCommenEditorClose = Utils.castView(view, R.id.tv_title_commen_editor_close, "field 'tvTitleCommenEditorClose'", TextView.class);
        titleCloseView = view;
        // The debouncing listener drops a second click arriving before the first has finished
        // being dispatched, so a double tap runs viewsClick only once. The handler receives the
        // clicked view and must tell the sources apart, presumably by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        // Display-only views use the combined find-and-cast call and keep no local reference,
        // since they have no listener to detach.
        target.tvTitleCommenEditorCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_commen_editor_center, "field 'tvTitleCommenEditorCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_commen_editor_save, "field 'tvTitleCommenEditorSave' and method 'viewsClick'");
        target.tvTitleCommenEditorSave = Utils.castView(view, R.id.tv_title_commen_editor_save, "field 'tvTitleCommenEditorSave'", TextView.class);
        titleSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        target.pbTitleCommenEditorSaving = Utils.findRequiredViewAsType(source, R.id.pb_title_commen_editor_saving, "field 'pbTitleCommenEditorSaving'", ProgressBar.class);
        target.rlTitleCommenEditor = Utils.findRequiredViewAsType(source, R.id.rl_title_commen_editor, "field 'rlTitleCommenEditor'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_commen_editor_attach_select, "field 'ivBottomCommenEditorAttachSelect' and method 'viewsClick'");
        target.ivBottomCommenEditorAttachSelect = Utils.castView(view, R.id.iv_bottom_commen_editor_attach_select, "field 'ivBottomCommenEditorAttachSelect'", ImageView.class);
        attachSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_commen_editor_visible_range_select, "field 'tvBottomCommenEditorVisibleRangeSelect' and method 'viewsClick'");
        target.tvBottomCommenEditorVisibleRangeSelect = Utils.castView(view, R.id.tv_bottom_commen_editor_visible_range_select, "field 'tvBottomCommenEditorVisibleRangeSelect'", TextView.class);
        visibleRangeSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        // This field is stored as a plain View, so no type check is made and any view class with
        // this id is accepted.
        target.tvBottomLine1 = Utils.findRequiredView(source, R.id.tv_bottom_line1, "field 'tvBottomLine1'");
        view = Utils.findRequiredView(source, R.id.iv_bottom_commen_editor_action1, "field 'ivBottomCommenEditorAction1' and method 'viewsClick'");
        target.ivBottomCommenEditorAction1 = Utils.castView(view, R.id.iv_bottom_commen_editor_action1, "field 'ivBottomCommenEditorAction1'", ImageView.class);
        action1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_commen_editor_action2, "field 'ivBottomCommenEditorAction2' and method 'viewsClick'");
        target.ivBottomCommenEditorAction2 = Utils.castView(view, R.id.iv_bottom_commen_editor_action2, "field 'ivBottomCommenEditorAction2'", ImageView.class);
        action2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_commen_editor_action3, "field 'ivBottomCommenEditorAction3' and method 'viewsClick'");
        target.ivBottomCommenEditorAction3 = Utils.castView(view, R.id.iv_bottom_commen_editor_action3, "field 'ivBottomCommenEditorAction3'", ImageView.class);
        action3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        target.tvBottomCommenEditorAction2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_commen_editor_action2, "field 'tvBottomCommenEditorAction2'", TextView.class);
        target.tvBottomCommenEditorAction1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_commen_editor_action1, "field 'tvBottomCommenEditorAction1'", TextView.class);
        target.tvBottomCommenEditorAction3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_commen_editor_action3, "field 'tvBottomCommenEditorAction3'", TextView.class);
        target.rlBottomCommenEditorAttachOrVisibleRange = Utils.findRequiredViewAsType(source, R.id.rl_bottom_commen_editor_attach_or_visible_range, "field 'rlBottomCommenEditorAttachOrVisibleRange'", RelativeLayout.class);
        target.rlBottomCommenEditorContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_commen_editor_container, "field 'rlBottomCommenEditorContainer'", RelativeLayout.class);
        target.twvBottomCommenEditorAttachContainer = Utils.findRequiredViewAsType(source, R.id.twv_bottom_commen_editor_attach_container, "field 'twvBottomCommenEditorAttachContainer'", RecyclerView.class);
        // The text input also routes taps to viewsClick, so the handler can react to a tap on the
        // editing area itself.
        view = Utils.findRequiredView(source, R.id.et_commen_editor_content, "field 'etCommenEditorContent' and method 'viewsClick'");
        target.etCommenEditorContent = Utils.castView(view, R.id.et_commen_editor_content, "field 'etCommenEditorContent'", EditText.class);
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        target.tvCommenEditorContentNum = Utils.findRequiredViewAsType(source, R.id.tv_commen_editor_content_num, "field 'tvCommenEditorContentNum'", TextView.class);
        // Of the views that take clicks, this is the last one bound. The remaining lookups only
        // fill display fields.
        view = Utils.findRequiredView(source, R.id.tv_commen_editor_auto_summary, "field 'tvCommenEditorAutoSummary' and method 'viewsClick'");
        target.tvCommenEditorAutoSummary = Utils.castView(view, R.id.tv_commen_editor_auto_summary, "field 'tvCommenEditorAutoSummary'", TextView.class);
        autoSummaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewsClick(clickedView);
            }
        });
        target.rlRootTitaCommenNewsEditor = Utils.findRequiredViewAsType(source, R.id.rl_root_tita_commen_news_editor, "field 'rlRootTitaCommenNewsEditor'", RelativeLayout.class);
        target.pbCommenEditorAutoSummary = Utils.findRequiredViewAsType(source, R.id.pb_commen_editor_auto_summary, "field 'pbCommenEditorAutoSummary'", ProgressBar.class);
        // This lookup is the last possible failure point. Once it returns, all twenty-three
        // activity fields and all nine listener views are set.
        target.vTitleBottomLine = Utils.findRequiredView(source, R.id.v_title_bottom_line, "field 'vTitleBottomLine'");
    }

    /**
     * Reverses the constructor's work. It clears the activity's view fields first, then detaches
     * and drops the nine listeners.
     */
    @Override
    public void unbind() {
        TitaCommenEditorActivity target = this.target;
        // For example, a second unbind reads the null left by the first call and throws here,
        // instead of dereferencing the already-cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a call that fails partway still counts as unbound.
        this.target = null;

        // Nulling the fields stops the activity from holding the old view tree. Any activity code
        // that touches these fields after unbind will hit a NullPointerException.
        target.tvTitleCommenEditorClose = null;
        target.tvTitleCommenEditorCenter = null;
        target.tvTitleCommenEditorSave = null;
        target.pbTitleCommenEditorSaving = null;
        target.rlTitleCommenEditor = null;
        target.ivBottomCommenEditorAttachSelect = null;
        target.tvBottomCommenEditorVisibleRangeSelect = null;
        target.tvBottomLine1 = null;
        target.ivBottomCommenEditorAction1 = null;
        target.ivBottomCommenEditorAction2 = null;
        target.ivBottomCommenEditorAction3 = null;
        target.tvBottomCommenEditorAction2 = null;
        target.tvBottomCommenEditorAction1 = null;
        target.tvBottomCommenEditorAction3 = null;
        target.rlBottomCommenEditorAttachOrVisibleRange = null;
        target.rlBottomCommenEditorContainer = null;
        target.twvBottomCommenEditorAttachContainer = null;
        target.etCommenEditorContent = null;
        target.tvCommenEditorContentNum = null;
        target.tvCommenEditorAutoSummary = null;
        target.rlRootTitaCommenNewsEditor = null;
        target.pbCommenEditorAutoSummary = null;
        target.vTitleBottomLine = null;

        // Setting each listener to null breaks the view-to-activity link made by the captured
        // target. Nulling the field then drops this binder's own reference to the view.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleSaveView.setOnClickListener(null);
        titleSaveView = null;
        attachSelectView.setOnClickListener(null);
        attachSelectView = null;
        visibleRangeSelectView.setOnClickListener(null);
        visibleRangeSelectView = null;
        action1View.setOnClickListener(null);
        action1View = null;
        action2View.setOnClickListener(null);
        action2View = null;
        action3View.setOnClickListener(null);
        action3View = null;
        // The text input's listener is detached like the others, so the input no longer links back
        // to the activity.
        contentView.setOnClickListener(null);
        contentView = null;
        autoSummaryView.setOnClickListener(null);
        autoSummaryView = null;
    }
}
