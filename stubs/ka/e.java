// Stand-in for a merged library holder (under its obfuscated name) with loose slots s, t, u. Kinds:
// (28, false) is the consent request app info (package s, label t, version u); (application, data,
// executor, 27) is the consent config; the remote-config realtime holder keeps its listeners in s and
// B() would start listening (nothing to listen to here); i() gives a failed task (no service here).
package ka;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashSet;

public class e {
    public Object s;
    public Object t;
    public Object u;

    public e(int kind, boolean unused) {
        if (kind != 28) {
            this.s = new LinkedHashSet();
        }
    }

    /** The remote-config realtime holder: its listeners go in s. */
    public e(Context context) {
        this.s = new LinkedHashSet();
        this.t = context;
    }

    public e(Application application, oa.d data, consent.q_2 executor, int kind) {
        this.s = application;
        this.t = data;
        this.u = executor;
    }

    public void B() {
    }

    public ya.o_2 i() {
        return ya.o_2.forException(new Exception("The service is not available."));
    }
}
