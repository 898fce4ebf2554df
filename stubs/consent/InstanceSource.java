// Stand-in for the consent SDK's instance source (javax Provider) under a renamed name.
package consent;

public interface InstanceSource {
    Object provide();
}
