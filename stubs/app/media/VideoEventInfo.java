// Stand-in for an ads SDK internal under its renamed name: the data of an ad event.
package app.media;

public class VideoEventInfo {
}
