// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: DataFetcher: e() gives its data source.
package g5;

public interface e {
    Object e();
}
