// Stand-in for Remote Config's activate step after a fetch. A fetch never succeeds, so it has
// nothing to activate.
package le;

public final class a_2 implements ya.g_2 {
    public final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public ya.o_2 t(Object fetchResult) {
        return ya.o_2.forResult(Boolean.FALSE);
    }
}
