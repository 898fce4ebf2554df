// Stand-in for the consent SDK's request settings; none are set.
package consent;

public class ConsentSettings {
}
