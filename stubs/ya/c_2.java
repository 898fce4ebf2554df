// Stand-in for play-services Tasks (not served here): OnCompleteListener: told when a task completes.
package ya;

public interface c_2 {
    void C(o_2 task);
}
