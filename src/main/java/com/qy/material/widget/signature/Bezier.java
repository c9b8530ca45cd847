/*
 * Represents a cubic Bezier segment from a start point to an end point shaped by two control
 * points. It evaluates one coordinate at a parameter and estimates the segment's length in pixels.
 */
package com.qy.material.widget.signature;

public class Bezier {

    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * Calculates the length the the curve measured in PX
     *
     * @return length in PX
     */
    public float length() {
        float length = 0;
        double previousX = 0;
        double previousY = 0;
        final int totalSteps = 10;
        // Samples 11 points at t = 0, 0.1, ..., 1 and sums the 10 straight chords between them,
        // which never exceeds the true length; e.g. (0,0), (10/3,0), (20/3,0), (10,0) gives
        // exactly 10.
        for (int i = 0; i <= totalSteps; i++) {

            float step = (float) i / totalSteps;
            // equation of the curve:
            // P = (1-0.2)³*p0 + 3*(1-0.2)²*0.2*p1 + 3*(1-0.2)*0.2²*p2 + 0.2³*p3

            double X = point(step, startPoint.x, control1.x, control2.x, endPoint.x);
            double Y = point(step, startPoint.y, control1.y, control2.y, endPoint.y);

            // The first sample has no predecessor, so it only seeds previousX and previousY.
            if (i > 0) {
                double xDiff = X - previousX;
                double yDiff = Y - previousY;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }

            previousX = X;
            previousY = Y;

        }
        return length;
    }

    public double point(float t, float start, float c1, float c2, float end) {
        // Bernstein form: t = 0 returns start, t = 1 returns end, and t = 0.5 returns (start +
        // 3*c1 + 3*c2 + end) / 8.
        double ti = 1 - t;
        // @formatter:off
        return start * ti * ti * ti +
               c1 * 3 * ti * ti * t +
               c2 * 3 * ti * t * t +
               end * t * t * t;
        // @formatter:on
    }
}
