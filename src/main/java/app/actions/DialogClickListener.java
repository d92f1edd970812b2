/*
 * One click listener shared by three uses, with the use picked by kind at construction. Kind 0
 * flips a junk item's checked flag and refreshes its expandable adapter. Kinds 1 and 2 hand a tool
 * item to a RECBDialog or a RECDialog through routeAndFinish. target and extra hold the two
 * captured objects, and onClick casts them back to the types its kind expects.
 */
package app.actions;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import com.mirezo.dailytools.page.AppScanDetailActivity;
import com.mirezo.dailytools.page.RECBDialog;
import com.mirezo.dailytools.page.RECDialog;

import data.ToolItem;
import app.junk.JunkDetail;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Set only by the constructors: 0 for a junk detail, 1 for RECBDialog and 2 for RECDialog, which
   * is served by the default branch.
   */
  public final int kind;
  public final Object target;
  public final Object extra;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        JunkDetail child = (JunkDetail) this.target;
        BaseExpandableListAdapter adapter = (AppScanDetailActivity.JunkExpandableAdapter) this.extra;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "$child");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        child.checked = !child.checked;
        // Refreshing the whole adapter makes the list redraw, so the new checked state shows.
        adapter.notifyDataSetChanged();
        return;
      }
      case 1: {
        RECBDialog dialog = (RECBDialog) this.target;
        ToolItem item = (ToolItem) this.extra;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.routeAndFinish(item);
        return;
      }
      default: {
        RECDialog dialog = (RECDialog) this.target;
        ToolItem item = (ToolItem) this.extra;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.routeAndFinish(item);
        return;
      }
    }
  }

  public DialogClickListener(RECBDialog dialog, ToolItem item) {
    super();
    this.kind = 1;
    this.target = dialog;
    this.extra = item;
  }

  public DialogClickListener(RECDialog dialog, ToolItem item) {
    super();
    this.kind = 2;
    this.target = dialog;
    this.extra = item;
  }

  public DialogClickListener(JunkDetail junkDetail, AppScanDetailActivity.JunkExpandableAdapter junkExpandableAdapter) {
    super();
    this.kind = 0;
    this.target = junkDetail;
    this.extra = junkExpandableAdapter;
  }
}
