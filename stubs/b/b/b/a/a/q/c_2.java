// Stand-in for the mobile ads initialisation listener.
package b.b.b.a.a.q;

public interface c_2 {
    void a(b_2 status);
}
