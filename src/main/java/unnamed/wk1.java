package unnamed;

public final class wk1 extends rj {

    @Override
    public final void j(rp1 shapePath, float interpolation, float radius) {
        shapePath.d(radius * interpolation, 180.0f, 90.0f);

        float diameter = radius * 2.0f * interpolation;
        np1 arc = new np1(0.0f, 0.0f, diameter, diameter);
        arc.f = 180.0f;
        arc.g = 90.0f;
        shapePath.f.add(arc);
        PathEdgeOperation edge = new PathEdgeOperation(arc);
        shapePath.a(180.0f);
        shapePath.g.add(edge);

        shapePath.d = 270.0f;
        // Example: radius 8, interpolation 0.5 gives diameter 8, center 4, arc radius 4.
        float center = (0.0f + diameter) * 0.5f;
        float arcRadius = (diameter - 0.0f) / 2.0f;
        // b and c receive the point at 270° on that circle, which is (center, 0), or (4, 0) in the
        // example above.
        shapePath.b = (float) Math.cos(Math.toRadians(270.0)) * arcRadius + center;
        shapePath.c = arcRadius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
