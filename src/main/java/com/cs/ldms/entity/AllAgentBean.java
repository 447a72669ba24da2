/*
 * Models the agent tree of one reply as six hand-nested classes, one per depth: ResponseBean at
 * the root, then ChildrenBeanXXXX, ChildrenBeanXXX, ChildrenBeanXX, ChildrenBeanX and finally
 * ChildrenBean. Every level holds an agentName and agentNum; each level except the last also holds
 * a list of the next level's class. Because the leaf ChildrenBean has no children field, the model
 * ends five levels below the root, and nodes deeper than that have no place in it. The classes
 * share no base type, so code walking the tree must handle each depth with its own class.
 */
package com.cs.ldms.entity;

import java.util.List;

/**
 * Reply of posptransinfo/findAgents: the agent tree, the agent at the root and up to five levels below.
 */
public class AllAgentBean {

    private String code;
    /**
     * Each element is one root node, and being a list it can hold several roots; null until
     * setResponse is called.
     */
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String agentName;
        /**
         * agentNum is a string, so compare it with equals, not ==, when matching nodes.
         */
        private String agentNum;
        /**
         * Holds the nodes one level below the root; null if never set, so code walking the tree
         * must check before iterating.
         */
        private List<ChildrenBeanXXXX> children;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        /**
         * Returns the stored list itself, so adding to it changes this node's subtree directly.
         */
        public List<ChildrenBeanXXXX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanXXXX> children) {
            this.children = children;
        }

        /**
         * Level one: same fields as the root, with children of the level-two class.
         */
        public static class ChildrenBeanXXXX {

            private String agentName;
            private String agentNum;
            /**
             * May be null or empty; either way this node has no level-two entries.
             */
            private List<ChildrenBeanXXX> children;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public List<ChildrenBeanXXX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanXXX> children) {
                this.children = children;
            }

            /**
             * Level two. The count of X in the class name falls by one per level, so XXX sits two
             * levels under the root.
             */
            public static class ChildrenBeanXXX {

                private String agentName;
                private String agentNum;
                private List<ChildrenBeanXX> children;

                public String getAgentName() {
                    return agentName;
                }

                public void setAgentName(String agentName) {
                    this.agentName = agentName;
                }

                public String getAgentNum() {
                    return agentNum;
                }

                public void setAgentNum(String agentNum) {
                    this.agentNum = agentNum;
                }

                public List<ChildrenBeanXX> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBeanXX> children) {
                    this.children = children;
                }

                /**
                 * Level three; holds a list of level-four ChildrenBeanX nodes.
                 */
                public static class ChildrenBeanXX {

                    private String agentName;
                    private String agentNum;
                    private List<ChildrenBeanX> children;

                    public String getAgentName() {
                        return agentName;
                    }

                    public void setAgentName(String agentName) {
                        this.agentName = agentName;
                    }

                    public String getAgentNum() {
                        return agentNum;
                    }

                    public void setAgentNum(String agentNum) {
                        this.agentNum = agentNum;
                    }

                    public List<ChildrenBeanX> getChildren() {
                        return children;
                    }

                    public void setChildren(List<ChildrenBeanX> children) {
                        this.children = children;
                    }

                    /**
                     * Level four, the last level that can have children.
                     */
                    public static class ChildrenBeanX {

                        private String agentName;
                        private String agentNum;
                        /**
                         * The only children list whose elements cannot hold children of their own.
                         */
                        private List<ChildrenBean> children;

                        public String getAgentName() {
                            return agentName;
                        }

                        public void setAgentName(String agentName) {
                            this.agentName = agentName;
                        }

                        public String getAgentNum() {
                            return agentNum;
                        }

                        public void setAgentNum(String agentNum) {
                            this.agentNum = agentNum;
                        }

                        public List<ChildrenBean> getChildren() {
                            return children;
                        }

                        public void setChildren(List<ChildrenBean> children) {
                            this.children = children;
                        }

                        /**
                         * Level five, the leaf: only a name and number, so any deeper agents
                         * cannot be represented.
                         */
                        public static class ChildrenBean {

                            private String agentName;
                            private String agentNum;

                            public String getAgentName() {
                                return agentName;
                            }

                            public void setAgentName(String agentName) {
                                this.agentName = agentName;
                            }

                            public String getAgentNum() {
                                return agentNum;
                            }

                            public void setAgentNum(String agentNum) {
                                this.agentNum = agentNum;
                            }
                        }
                    }
                }
            }
        }
    }
}
