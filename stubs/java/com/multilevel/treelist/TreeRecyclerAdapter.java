// Stand-in for the treelist library's TreeRecyclerAdapter (com.multilevel.treelist, not served by
// any registry): a RecyclerView adapter over a flat list of Nodes. It links each node to its
// parent (the first other node whose id is the node's pId), shows the tree in order, indented by
// level, with the nodes above defaultExpandLevel expanded, and expands or collapses a node when
// its row is tapped. A subclass makes the rows and binds each node to its row.
package com.multilevel.treelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final RecyclerView mTree;
    protected final Context mContext;
    /** Every node, in tree order. */
    protected final List<Node> mAllNodes = new ArrayList<>();
    /** The nodes shown: those whose ancestors are all expanded. */
    protected final List<Node> mNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> datas,
                               int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = recyclerView;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        for (Node node : datas) {
            node.setParent(null);
            node.getChildren().clear();
        }
        for (Node node : datas) {
            for (Node candidate : datas) {
                if (candidate != node && Objects.equals(candidate.getId(), node.getpId())) {
                    // a link that would close a loop is left out
                    if (!isInSubtree(candidate, node)) {
                        node.setParent(candidate);
                        candidate.getChildren().add(node);
                    }
                    break;
                }
            }
        }
        for (Node node : datas) {
            if (node.isRoot()) {
                addInOrder(node, 0, defaultExpandLevel);
            }
        }
        refreshShown();
    }

    /** Whether node is root or one of root's descendants, following the links made so far. */
    private static boolean isInSubtree(Node node, Node root) {
        for (Node n = node; n != null; n = n.getParent()) {
            if (n == root) {
                return true;
            }
        }
        return false;
    }

    private void addInOrder(Node node, int level, int defaultExpandLevel) {
        node.setLevel(level);
        node.setExpand(level < defaultExpandLevel);
        mAllNodes.add(node);
        for (Object child : node.getChildren()) {
            addInOrder((Node) child, level + 1, defaultExpandLevel);
        }
    }

    private void refreshShown() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? iconExpand : iconNoExpand);
            boolean shown = true;
            for (Node p = node.getParent(); p != null; p = p.getParent()) {
                if (!p.isExpand()) {
                    shown = false;
                    break;
                }
            }
            if (shown) {
                mNodes.add(node);
            }
        }
    }

    /** Expands or collapses the node shown at position; a leaf stays as it is. */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refreshShown();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        View row = holder.itemView;
        int indent = (int) (node.getLevel() * 20 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(indent, row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    expandOrCollapse(pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    /** Binds node, shown at position, to the row of holder. */
    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
