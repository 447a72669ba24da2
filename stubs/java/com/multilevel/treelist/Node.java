// Stand-in for the treelist library's Node (com.multilevel.treelist, not served by any registry):
// one item of a tree given as a flat list, named by its id and its parent's id; the tree adapter
// links the nodes and keeps their level, parent, children and expanded state.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<T> {

    private final T id;
    private final T pId;
    private final String name;
    private int level;
    private boolean expand;
    private int icon = -1;
    private Node<T> parent;
    private final List<Node<T>> children = new ArrayList<>();

    public Node(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /** Depth in the tree, 0 for a root. */
    public int getLevel() {
        return level;
    }

    void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpand() {
        return expand;
    }

    void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** The expand or collapse icon of a node with children, -1 for a leaf. */
    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public Node<T> getParent() {
        return parent;
    }

    void setParent(Node<T> parent) {
        this.parent = parent;
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
