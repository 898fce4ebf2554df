// Stand-in for the consent SDK's component factory (its internals, bundled): builds the component.
package consent;

public interface ComponentProvider {
    Object buildComponent();
}
