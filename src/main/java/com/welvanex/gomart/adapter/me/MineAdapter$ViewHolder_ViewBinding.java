/*
 * Binds and unbinds the three views of a MineAdapter.ViewHolder: the constructor, reached when the
 * holder calls ButterKnife.bind, looks up each view by id in the row and stores it in the matching
 * field, and unbind clears them again.
 */
package com.welvanex.gomart.adapter.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvanex.gomart.R;

public class MineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineAdapter.ViewHolder target;

  @UiThread
  public MineAdapter$ViewHolder_ViewBinding(MineAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name only labels that error.
    target.workWeekTv = Utils.findRequiredViewAsType(source, R.id.performance_work_week, "field 'workWeekTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tag, "field 'recyclerView'", RecyclerView.class);
    target.workHourTv = Utils.findRequiredViewAsType(source, R.id.performance_work_hour, "field 'workHourTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workWeekTv = null;
    target.recyclerView = null;
    target.workHourTv = null;
  }
}
