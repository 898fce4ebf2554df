// Stand-in for Firebase Installations' token result (Firebase is not served here): a is the auth token.
package ce;

public final class a_2 {
    public String a;
}
