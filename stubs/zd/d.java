// Stand-in for Lottie's internal network fetcher (under its obfuscated name).
package zd;

public class d {
}
