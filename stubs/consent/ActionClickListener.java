// Stand-in for the consent SDK's form-loaded listener under a renamed name.
package consent;

public interface ActionClickListener {
    void onLoadComplete(ResultHolder holder);
}
