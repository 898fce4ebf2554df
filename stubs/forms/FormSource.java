// Stand-in for the consent SDK's form source: the form (or context) it wraps.
package forms;

public final class FormSource {
    public final Object source;

    public FormSource(Object source) {
        this.source = source;
    }
}
