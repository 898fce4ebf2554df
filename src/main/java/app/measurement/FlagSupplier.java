/*
 * Supplies the current value of one configuration flag per shared instance. The index given at
 * construction selects, in get, which flag loader is touched and which flag is read and returned.
 * Eleven predefined instances cover indexes 0 to 10, and any index outside 0 to 9 reads the same
 * flag as index 10. Index 0 yields an Integer and every other index a Boolean.
 */
package app.measurement;

import android.os.Looper;

import java.util.List;

import app.core.DeferredOpenFlagLoader;
import app.core.DeferredOpenFlags;
import app.core.IntFlagLoader;
import app.core.IntFlags;
import app.core.OptionFlagLoader;
import app.core.OptionFlags;
import app.core.SwitchFlagLoader;
import app.core.SwitchFlags;
import app.core.ToggleFlagLoader;
import app.core.ToggleFlags;

public final class FlagSupplier implements ValueSupplier {


    public static final FlagSupplier FLAG_0 = new FlagSupplier(0);
    public static final FlagSupplier FLAG_1 = new FlagSupplier(1);
    public static final FlagSupplier FLAG_2 = new FlagSupplier(2);
    public static final FlagSupplier FLAG_3 = new FlagSupplier(3);
    public static final FlagSupplier FLAG_4 = new FlagSupplier(4);
    public static final FlagSupplier FLAG_5 = new FlagSupplier(5);
    public static final FlagSupplier FLAG_6 = new FlagSupplier(6);
    public static final FlagSupplier FLAG_7 = new FlagSupplier(7);
    public static final FlagSupplier FLAG_8 = new FlagSupplier(8);
    public static final FlagSupplier FLAG_9 = new FlagSupplier(9);
    public static final FlagSupplier FLAG_10 = new FlagSupplier(10);

    /**
     * Fixed per instance; it chooses the branch that get takes.
     */
    public final int index;


    public FlagSupplier(int index) {
        this.index = index;
    }

    /**
     * True only when the calling thread's Looper is the main Looper; a thread with no Looper gets
     * null from myLooper and so returns false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object get() {

        switch (index) {
            case 0: {
                List flags = ConfigFlags.ALL_FLAGS;
                // Each branch calls its loader's INSTANCE.get() before reading the flag; the
                // returned value is not used.
                IntFlagLoader.INSTANCE.get();
                // The Long flag value is narrowed to int by a cast that keeps only the low 32
                // bits, so 4294967297L would become 1.
                return (int) ((Long) IntFlags.VALUE.getValue()).longValue();
            }
            case 1: {
                List flags = ConfigFlags.ALL_FLAGS;
                SwitchFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) SwitchFlags.STANDARD.getValue();
                // getClass throws NullPointerException when the flag value is null, so this branch
                // never returns null.
                value.getClass();
                return value;
            }
            case 2: {
                List flags = ConfigFlags.ALL_FLAGS;
                SwitchFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) SwitchFlags.CORE.getValue();
                value.getClass();
                return value;
            }
            case 3: {
                List flags = ConfigFlags.ALL_FLAGS;
                SwitchFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) SwitchFlags.EXTRA.getValue();
                value.getClass();
                return value;
            }
            case 4: {
                List flags = ConfigFlags.ALL_FLAGS;
                SwitchFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) SwitchFlags.EXTENDED.getValue();
                value.getClass();
                return value;
            }
            case 5: {
                List flags = ConfigFlags.ALL_FLAGS;
                SwitchFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) SwitchFlags.FALLBACK.getValue();
                value.getClass();
                return value;
            }
            case 6: {
                List flags = ConfigFlags.ALL_FLAGS;
                SwitchFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) SwitchFlags.OPTIONAL.getValue();
                value.getClass();
                return value;
            }
            case 7: {
                List flags = ConfigFlags.ALL_FLAGS;
                ToggleFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) ToggleFlags.PRIMARY.getValue();
                value.getClass();
                return value;
            }
            case 8: {
                List flags = ConfigFlags.ALL_FLAGS;
                DeferredOpenFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) DeferredOpenFlags.DEFERRED_FIRST_OPEN_FLAG.getValue();
                value.getClass();
                return value;
            }
            case 9: {
                List flags = ConfigFlags.ALL_FLAGS;
                OptionFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) OptionFlags.ENABLED.getValue();
                value.getClass();
                return value;
            }
            default: {
                List flags = ConfigFlags.ALL_FLAGS;
                ToggleFlagLoader.INSTANCE.get();
                Boolean value = (Boolean) ToggleFlags.SECONDARY.getValue();
                // booleanValue gives the same null check as getClass in the other branches; the
                // boxed value, not the primitive, is returned.
                value.booleanValue();
                return value;
            }
        }
    }
}
