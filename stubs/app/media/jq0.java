// Stand-in for an ads SDK internal callback (under its obfuscated name): a result, or a failure.
package app.media;

public interface jq0 {
    void b(Object result);

    void y(Throwable throwable);
}
