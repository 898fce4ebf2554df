// Stand-in for play-services Tasks (not served here): Continuation: turns a finished task into the next result.
package ya;

public interface a_2 {
    Object q(o_2 task) throws Exception;
}
