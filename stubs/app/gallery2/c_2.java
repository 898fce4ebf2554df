// Stand-in for the consent SDK's ConsentRequestParameters.Builder: s holds the debug settings.
package app.gallery2;

public final class c_2 {
    public Object s;
}
