/*
 * Binds four views of the activity from a root view into its fields: a clear-messages area, a
 * list, a refresh layout and a finish area. unbind sets each field back to null. No click
 * listeners are attached here, so any handling of rl_clear_msg or rl_finish happens outside this
 * binding. unbind may run only once after construction.
 */
package com.solrovo.activity.My.myforums;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovo.R;

public class ForumMessageActivity_ViewBinding implements Unbinder {
  private ForumMessageActivity target;

  public ForumMessageActivity_ViewBinding(ForumMessageActivity target, View source) {
    this.target = target;

    // Both RelativeLayout lookups throw if their id is missing or names another type, so the
    // layout must provide all four ids.
    target.rl_clear_msg = Utils.findRequiredViewAsType(source, R.id.rl_clear_msg, "field 'rl_clear_msg'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForumMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat call into the exception above.
    this.target = null;

    target.rl_clear_msg = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_finish = null;
  }
}
