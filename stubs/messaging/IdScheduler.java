// Stand-in for Firebase Messaging's GmsRpc (Firebase is not served here): sends nothing.
package messaging;

public class IdScheduler {
}
