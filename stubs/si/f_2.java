// Stand-in for a Kotlin coroutine continuation internal (under its obfuscated name): p() resumes with
// a value, g() resumes with a result (or failure).
package si;

public interface f_2 {
    void p(Object value);

    void g(Object result);
}
