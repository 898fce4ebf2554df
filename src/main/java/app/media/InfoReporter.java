/*
 * AdEventListener that, on each ad event, sends a report through AdServices.instance.reportSender.
 * The report is built from the stored context, versionInfo.r, the request payload's string form
 * and the slot identifier. mode selects the switch branch, and each branch passes the same four
 * values.
 */
package app.media;

import android.content.Context;

import ads.AdServices;
import adclient.AdEventListener;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class InfoReporter implements AdEventListener {
    public final int mode;
    public final AdInfo adRequest;
    public final VersionInfoParcel versionInfo;
    public final AdSlot settings;
    public final Context context;

    public InfoReporter(Context context, VersionInfoParcel versionInfo, AdInfo adRequest, AdSlot settings, int mode) {
        this.mode = mode;
        this.context = context;
        this.versionInfo = versionInfo;
        this.adRequest = adRequest;
        this.settings = settings;

    }

    @Override
    public final void onAdEvent() {
        switch (this.mode) {
            case 0:
                // payload.toString() runs at event time, so the report reflects the payload's
                // state then, not at construction.
                AdServices.instance.reportSender.sendReport(this.context, this.versionInfo.r, this.adRequest.payload.toString(), this.settings.identifier);

                break;
            default:
                AdServices.instance.reportSender.sendReport(this.context, this.versionInfo.r, this.adRequest.payload.toString(), this.settings.identifier);

        }
    }
}
