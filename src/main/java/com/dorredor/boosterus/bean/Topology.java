/*
 * Serializable model of one node in a topology, with its address, label, number, ports, size,
 * state, tier and type. It has getters and setters plus a toString that prints every field except
 * label.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class Topology implements Serializable {

    /**
     * A long here, while TopoGraphDescriber.NodesBean keeps its address as an int.
     */
    private long address;
    private String label;
    private int no;

    private List<PortBean> ports;

    private int size;

    private String state;

    private int tier;

    private String type;

    /**
     * Starting no at -1 lets an object whose number was never set be told apart from one numbered
     * 0. address, size and tier start at 0.
     */
    public Topology(){
        this.no =-1;
    }

    public long getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }

    public int getNo() {
        return no;
    }

    public List<PortBean> getPorts() {
        return ports;
    }

    public int getSize() {
        return size;
    }

    public String getState() {
        return state;
    }

    public int getTier() {
        return tier;
    }

    public String getType() {
        return type;
    }

    public void setAddress(long address) {
        this.address = address;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setPorts(List<PortBean> ports) {
        this.ports = ports;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and ports uses the list's own toString. An
        // unset ports or state prints as null, for example Topology{address=0, no=-1, size=0,
        // state='null', tier=0, type='null', ports=null}.
        final StringBuffer sb = new StringBuffer("Topology{");
        sb.append("address=").append(address);
        sb.append(", no=").append(no);
        sb.append(", size=").append(size);
        sb.append(", state='").append(state).append('\'');
        sb.append(", tier=").append(tier);
        sb.append(", type='").append(type).append('\'');
        sb.append(", ports=").append(ports);
        sb.append('}');
        return sb.toString();
    }

}
