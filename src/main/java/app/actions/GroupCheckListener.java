/*
 * Checkbox listener for one group of an expandable junk list. Toggling it sets the group's select
 * flag and copies the same checked value onto every JunkDetail in the adapter's group at the
 * stored position, then refreshes the adapter.
 */
package app.actions;

import android.widget.CompoundButton;

import com.mirezo.dailytools.page.AppScanDetailActivity;

import java.util.Iterator;

import app.junk.JunkDetail;
import app.junk.JunkType;

public final class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final JunkType group;
  public final AppScanDetailActivity.JunkExpandableAdapter adapter;
  public final int position;

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    JunkType group = this.group;
    AppScanDetailActivity.JunkExpandableAdapter adapter = this.adapter;
    int position = this.position;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "$group");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
    group.select = checked;
    // Children are read from adapter.getGroup(position), not from the captured group, so position
    // must point at that same group. An empty list leaves only the group flag changed.
    Iterator iterator = adapter.getGroup(position).mutableList.iterator();
    while (iterator.hasNext()) {
      ((JunkDetail) iterator.next()).checked = checked;
    }
    adapter.notifyDataSetChanged();
  }

  public GroupCheckListener(JunkType junkType, AppScanDetailActivity.JunkExpandableAdapter junkExpandableAdapter, int groupPosition) {
    super();
    this.group = junkType;
    this.adapter = junkExpandableAdapter;
    this.position = groupPosition;
  }
}
