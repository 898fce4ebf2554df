// Stand-in for the consent SDK's form result: whether the form should be dismissed.
package consent;

public final class ConsentResult {
    public boolean shouldDismiss;
}
