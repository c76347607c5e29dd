/*
 * Mutable holder for a list of Segment objects; getSegments returns the live list rather than a
 * copy.
 */
package shape.model;

import java.util.ArrayList;

public class Outline {
    public ArrayList<Segment> segments = new ArrayList<>();

    public Outline(){}

    public ArrayList<Segment> getSegments() {
        return segments;
    }

    public void setSegments(ArrayList<Segment> segments) {
        this.segments = segments;
    }
}
