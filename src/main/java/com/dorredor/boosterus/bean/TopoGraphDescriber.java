/*
 * Serializable description of a topology graph: a depth and a list of nodes. Each node carries an
 * integer address, a hierarchy string and integer x and y coordinates.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class TopoGraphDescriber implements Serializable {

    private int depth;
    /**
     * Null until setNodes is called. The setter keeps the list it is given, so later changes to
     * that list show through here.
     */
    private List<NodesBean> nodes;

    public int getDepth() {
        return depth;
    }

    public List<NodesBean> getNodes() {
        return nodes;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setNodes(List<NodesBean> nodes) {
        this.nodes = nodes;
    }

    /**
     * Static nested, so a node can be created without an enclosing TopoGraphDescriber.
     */
    public static class NodesBean implements Serializable {

        private int address;
        private String hierarchy;
        /**
         * Plain ints with no range check, so negative coordinates are stored as given.
         */
        private int x;
        private int y;

        public int getAddress() {
            return address;
        }

        public String getHierarchy() {
            return hierarchy;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setAddress(int address) {
            this.address = address;
        }

        public void setHierarchy(String hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }
}
