/*
 * Mutable holder for a list of Outline objects plus an integer index. getOutlines hands back the
 * live list and setOutlines replaces it, so any changes a caller makes are shared with this
 * object.
 */
package shape.model;

import java.util.ArrayList;

public class Layer {

    public ArrayList<Outline> outlines = new ArrayList<>();
    public int index;

    public Layer(){}

    public ArrayList<Outline> getOutlines() {
        return outlines;
    }

    public int getIndex() {
        return index;
    }

    public void setOutlines(ArrayList<Outline> outlines) {
        this.outlines = outlines;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
