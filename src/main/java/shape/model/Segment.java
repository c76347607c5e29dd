package shape.model;

/**
 * Plain mutable record of one segment: an index, an order, and start, end and control coordinates.
 * Every field is public and has a plain getter and setter. The only constructor sets all eight
 * fields at once, so no Segment can be made without them.
 */
public class Segment {
    /**
     * None of the values are checked, so any int, including a negative or duplicate index or
     * order, is stored as given.
     */
    public int index;
    public int order;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float controlX;
    public float controlY;

    /**
     * The arguments are positional in the order index, order, start, end, control; swapping the
     * end and control pairs still compiles but stores the coordinates in the wrong fields.
     */
    public Segment(
            int index,
            int order,
            float startX, float startY,
            float endX, float endY,
            float controlX, float controlY
    ){
        this.index = index;
        this.order = order;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.controlX = controlX;
        this.controlY = controlY;
    }

    public int getIndex() {
        return index;
    }

    public int getOrder() {
        return order;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getControlX() {
        return controlX;
    }

    public float getControlY() {
        return controlY;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setControlX(float controlX) {
        this.controlX = controlX;
    }

    public void setControlY(float controlY) {
        this.controlY = controlY;
    }
}
