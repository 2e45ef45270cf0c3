// Stand-in for AndroidX's fragment host.
package a.i.a;

public class i {
}
