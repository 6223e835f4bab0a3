/*
 * Fills the fragment's swiperefreshlayout and recyclerView fields from views found under the
 * source view, and empties them again when unbind runs. The binding keeps the fragment in target
 * until then, and that reference marks whether unbind has already happened.
 */
package com.solrovo.activity.Forum;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrovo.R;

public class ForumListLatestPublishFragment_ViewBinding implements Unbinder {
  private ForumListLatestPublishFragment target;

  public ForumListLatestPublishFragment_ViewBinding(ForumListLatestPublishFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and puts the quoted field name in the message.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForumListLatestPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
    target.recyclerView = null;
  }
}
