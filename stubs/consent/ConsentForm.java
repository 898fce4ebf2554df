// Stand-in for the consent SDK's form; consent needs no form here, so none is ever shown.
package consent;

public final class ConsentForm {
}
