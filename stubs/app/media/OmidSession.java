// Stand-in for an ads SDK internal under its renamed name: an OMID measurement session.
package app.media;

public class OmidSession {
}
