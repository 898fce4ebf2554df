// Stand-in for an ads SDK internal result (under its obfuscated name).
package h9;

public class m_2 {
}
