// Stand-in for the consent SDK's provider of one dependency: builds it.
package consent;

public interface InstanceProvider {
    Object buildComponent();
}
