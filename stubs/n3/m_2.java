// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the request parameters; s holds the debug settings.
package n3;

public class m_2 {
    public Object s;
}
