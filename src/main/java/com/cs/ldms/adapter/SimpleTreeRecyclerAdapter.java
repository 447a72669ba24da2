/*
 * Supplies the rows of a TreeRecyclerAdapter from the treelist library. The base class is given
 * the nodes, the default expand level and the two icon resources, and it calls onBindViewHolder
 * with the Node of each visible position. This subclass only draws the node's icon and name, and
 * it forwards a tap on the name to the AgentTextListener set by setAgentTextListener.
 */
package com.cs.ldms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.ldms.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * Agent tree: one row per node, "name-number", with the expand/collapse icon of a node that has
 * sub-agents. Tapping the row opens or closes the node; tapping the name picks that agent, handed
 * to the AgentTextListener as the node's text.
 */
public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {
    private AgentTextListener agentTextListener;

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                     int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public interface AgentTextListener {
        void setAgent(String text);
    }

    public void setAgentTextListener(AgentTextListener agentTextListener) {
        this.agentTextListener = agentTextListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.tree_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // An icon of -1 marks a node without one; INVISIBLE rather than GONE keeps its space so
        // names stay lined up.
        if (node.getIcon() == -1) {
            myHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            myHolder.icon.setVisibility(View.VISIBLE);
            myHolder.icon.setImageResource(node.getIcon());
        }
        myHolder.item.setText(node.getName());
        // Only the name view gets this listener, so taps elsewhere on the row don't pick an agent.
        myHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap on the name does nothing.
                if (agentTextListener != null) {
                    agentTextListener.setAgent(node.getName());
                }
            }
        });
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView item;

        MyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            item = (TextView) itemView.findViewById(R.id.item);
        }
    }
}
