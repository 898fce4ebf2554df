// Stand-in for an ads SDK internal under its renamed name: the result of an ad load.
package app.load;

public class LoadResult {
}
