/*
 * ValueProvider that returns one value from a ComponentState, chosen by index: 0 gives adInfo, 1
 * the label, 2 whatever holder.provide() returns, and any other index slotConfig. The ad info and
 * slot config are passed to BaseLogger.verify before being returned, and getResponse repeats the
 * index-0 path.
 */
package app.media;

import app.media.sdk.ValueProvider;

public final class ProviderSupplier implements ValueProvider {
    public final int index;
    public final ComponentState holder;

    public ProviderSupplier(ComponentState holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                AdInfo info = (AdInfo) this.holder.adInfo;
                BaseLogger.verify(info);
                return info;
            }
            case 1:
                return (String) this.holder.label;
            case 2:
                return this.holder.provide();

            default: {
                SlotConfig slotConfig = (SlotConfig) this.holder.slotConfig;
                BaseLogger.verify(slotConfig);
                return slotConfig;
            }
        }
    }

    public AdInfo getResponse() {
        AdInfo response = (AdInfo) this.holder.adInfo;
        BaseLogger.verify(response);
        return response;
    }
}
