// Stand-in for the PDF view library's page listener: told the one-based page shown and the page count.
package b.c.a.h;

public interface c_2 {
    void a(int page, int pageCount);
}
