// Stand-in for play-services Tasks (not served here): SuccessContinuation: turns a result into the next task.
package ya;

public interface g_2 {
    o_2 t(Object result) throws Exception;
}
