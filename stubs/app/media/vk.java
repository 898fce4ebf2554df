// Stand-in for the ads SDK's native ad options; it holds nothing.
package app.media;

public final class vk {
}
