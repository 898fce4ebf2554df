// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the consent information.
package consent;

public class k_2 {
}
