// Stand-in for Glide's ModelLoader under the obfuscated name a library fragment in unnamed/ uses (a = handles, b = buildLoadData).
package unnamed;

public interface w21 {
    boolean a(Object model);

    v21 b(Object model, int width, int height, s71 options);
}
