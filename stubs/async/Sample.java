// Stand-in for the ads SDK's timing sample; it carries nothing.
package async;

public final class Sample {
}
