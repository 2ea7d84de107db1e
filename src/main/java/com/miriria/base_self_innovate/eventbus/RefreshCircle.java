/*
 * Event object that pairs a CircleListRespone with an int type, both set in the constructor and
 * replaceable through setters.
 */
package com.miriria.base_self_innovate.eventbus;

import com.miriria.base_self_innovate.model.CircleListRespone;

public class RefreshCircle {
    private CircleListRespone circleListRespone;
    /**
     * No range or meaning is enforced for this code here; it is stored and returned as given.
     */
    private int type;

    public RefreshCircle(CircleListRespone circleListRespone, int type) {
        this.circleListRespone = circleListRespone;
        this.type = type;
    }

    public CircleListRespone getCircleListRespone() {
        return circleListRespone;
    }

    public void setCircleListRespone(CircleListRespone circleListRespone) {
        this.circleListRespone = circleListRespone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
