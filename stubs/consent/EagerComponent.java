// Stand-in for the consent SDK's eagerly built component; it holds nothing.
package consent;

public class EagerComponent {
}
