/*
 * Fills the fragment's refresh layout and list fields from a root view when constructed, and sets
 * those fields back to null on unbind. The binding holds the fragment until unbind, and a second
 * unbind throws.
 */
package com.solrovo.activity.Forum;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovo.R;

public class ForumListLatestReplyFragment_ViewBinding implements Unbinder {
  private ForumListLatestReplyFragment target;

  public ForumListLatestReplyFragment_ViewBinding(ForumListLatestReplyFragment target,
      View source) {
    this.target = target;

    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForumListLatestReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer refers to the views of the layout it was
    // bound to.
    target.swiperefreshlayout = null;
    target.recyclerView = null;
  }
}
