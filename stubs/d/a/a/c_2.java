// Stand-in for the permissions library's callbacks: b receives the granted permissions, a the denied.
package d.a.a;

import java.util.List;

public interface c_2 {
    void b(int requestCode, List<String> perms);

    void a(int requestCode, List<String> perms);
}
