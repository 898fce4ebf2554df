// Stand-in for Firebase Messaging's Metadata (Firebase is not served here).
package messaging;

public class IdConfig {
}
