/*
 * Holds one app's metadata record under a fixed appId: identifiers, version and source strings,
 * counters and many timestamps. Every getter and setter first runs verifyComponent on the
 * context's scheduler and then requires the worker thread, so the record is only read or changed
 * there. Each setter compares the new value with the old one and ORs the result into hasChanges,
 * which acts as a dirty flag. Once any setter changes a value the flag stays true, and nothing in
 * this class resets it. The fields are public as well, and direct writes skip both the thread
 * check and the flag.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.Preconditions;

public final class AppMetadata {


    /**
     * Fixed at construction and checked non-empty there; no method changes it.
     */
    public final String appId;
    public String appName;
    public String firebaseInstanceId;
    /**
     * Kept non-negative by setBundleIndex and wrapped back to zero by incrementBundleIndex.
     */
    public long bundleIndex;
    public String uploadEnabled;
    public String appInstanceId;
    public String pendingText;
    public long sessionCount;
    public String appVersion;
    /**
     * Raw list holding the copy made by setEventNames, or null.
     */
    public ArrayList eventNames;
    public boolean active;
    public boolean enabled;
    public Boolean consentFlag;
    public long lastFirstOpenTime;
    public long lastUpdateTime;
    public String userAgent;
    public String appInstallSource;
    public long lastVersionTime;
    public long firstSeenTime;
    public long openTime;
    public boolean adIdentifier;
    /**
     * Context whose scheduler gates every method here; it also supplies the logger used when the
     * bundle index overflows.
     */
    public final AppContext appInstance;
    public long lastAppStartTime;
    public long lastUploadTime;
    public long trialTime;
    /**
     * Dirty flag: setting a value equal to the current one leaves it as it was.
     * incrementBundleIndex and a differing setEventNames set it to true outright.
     */
    public boolean hasChanges;
    public long timerTime;
    public long lastEventTime;
    public long lastPurchaseTime;
    public long sessionTime;
    public int retryCount;
    public long lastDeviceTime;
    public long lastScreenTime;
    public long lastRemovedTime;
    public long lastDisableTime;
    public String measurementAppId;
    public boolean trialExpired;

    /**
     * Fails fast on a null context or an empty appId before anything is stored, then requires the
     * worker thread, so a record can only be created there.
     */
    public AppMetadata(AppContext appContext, String appId) {
        Preconditions.checkNotNull(appContext);
        Preconditions.checkNotEmpty(appId);
        this.appInstance = appContext;
        this.appId = appId;
        TaskScheduler taskScheduler = appContext.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
    }


    /**
     * No setter in this class writes consentFlag, so this returns null unless the public field has
     * been assigned.
     */
    public final Boolean getConsentFlag() {
        TaskScheduler taskScheduler = appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.consentFlag;
    }

    public final String getAppName() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.appName;
    }

    /**
     * Read-once accessor: it returns the current text and clears it through setPendingText.
     * hasChanges becomes true when the text was not already null, and a second call returns null
     * until new text is set.
     */
    public final String takePendingText() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        String pending = this.pendingText;
        setPendingText((String) null);
        return pending;
    }

    public final String getAppId() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.appId;
    }

    public final String getAppInstanceId() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.appInstanceId;
    }


    public final void setLastOpenTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        // Using |= keeps an earlier true: openTime 5 set to 5 leaves hasChanges as it was, while 5
        // set to 6 makes it true.
        this.hasChanges |= this.openTime != values;
        this.openTime = values;
    }

    /**
     * The comparison is made before the assignment so it sees the old value; swapping the two
     * lines would leave hasChanges unchanged on every call.
     */
    public final void setLastSessionTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.sessionTime != values) | this.hasChanges;
        this.sessionTime = values;
    }

    public final void setLastTrialTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.trialTime != values) | this.hasChanges;
        this.trialTime = values;
    }

    public final long getLastSessionTime() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.sessionTime;
    }

    public final void setLastDisableTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastDisableTime != values) | this.hasChanges;
        this.lastDisableTime = values;
    }

    public final void setLastFirstSeenTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.firstSeenTime != values) | this.hasChanges;
        this.firstSeenTime = values;
    }

    public final void setBundleIndex(long values) {
        // A negative value is rejected before the thread check, so a bad argument fails on any
        // thread.
        Preconditions.checkArgument(values >= 0L);
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.bundleIndex != values) | this.hasChanges;
        this.bundleIndex = values;
    }

    public final void setLastFirstOpenTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastFirstOpenTime != values) | this.hasChanges;
        this.lastFirstOpenTime = values;
    }

    public final void setLastUpdateTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastUpdateTime != values) | this.hasChanges;
        this.lastUpdateTime = values;
    }

    public final void setLastVersionTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastVersionTime != values) | this.hasChanges;
        this.lastVersionTime = values;
    }

    public final void setAppName(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        // Empty text is stored as null, so null and empty count as the same name: with appName
        // null, setAppName("") leaves hasChanges unchanged.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = (!ObjectUtils.areEqual(this.appName, value)) | this.hasChanges;
        this.appName = value;
    }

    /**
     * Unlike setBundleIndex, no range check is made here, so any long, negative included, is
     * accepted.
     */
    public final void setSessionCount(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.sessionCount != values) | this.hasChanges;
        this.sessionCount = values;
    }

    public final void setEventNames(List list) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        // Only a list that ObjectUtils.areEqual reports as different replaces the field, and it is
        // stored as a new ArrayList copy, so later changes to the caller's list do not reach this
        // record. An equal list keeps the old copy and leaves hasChanges alone.
        if (!ObjectUtils.areEqual(this.eventNames, list)) {
            this.hasChanges = true;
            this.eventNames = list != null ? new ArrayList(list) : null;
        }
    }

    public final String getAppInstallSource() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.appInstallSource;
    }

    public final String getAppVersion() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.appVersion;
    }

    public final String getFirebaseInstanceId() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public final void incrementBundleIndex() {
        AppContext appContext = this.appInstance;
        TaskScheduler taskScheduler = appContext.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        // The sum is computed as a long, so it cannot overflow before the check. For example,
        // bundleIndex 2147483647 gives next 2147483648; that value is logged under the appId tag
        // and replaced by 0.
        long next = this.bundleIndex + 1;
        // The index wraps around to zero once it no longer fits in an int
        if (next > 2147483647L) {
            AppLogger appLogger = appContext.logger;
            AppContext.verifyComponent(appLogger);
            LogTag tag = AppLogger.createTag(this.appId);
            appLogger.notice.logValue(tag, "Bundle index overflow. appId");
            next = 0;
        }
        // Set without comparing, because in both branches the stored value differs from the old
        // one: either old plus one, or zero after an old value of at least 2147483647.
        this.hasChanges = true;
        this.bundleIndex = next;
    }

    /**
     * Neither enabled nor active is written by any method in this class, only through the public
     * fields.
     */
    public final boolean isEnabled() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.enabled;
    }

    public final boolean isActive() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.active;
    }

    /**
     * Writes the timerTime field.
     */
    public final void setLastBundleTimestamp(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.timerTime != values) | this.hasChanges;
        this.timerTime = values;
    }

    /**
     * Unlike setAppName, no empty-to-null step is taken here, so "" and null count as different
     * values and switching between them sets hasChanges.
     */
    public final void setAppInstanceId(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (!ObjectUtils.areEqual(this.appInstanceId, value)) | this.hasChanges;
        this.appInstanceId = value;
    }

    /**
     * Writes the boolean adIdentifier field.
     */
    public final void setUploadEnabled(boolean values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.adIdentifier != values) | this.hasChanges;
        this.adIdentifier = values;
    }

    public final long getSessionCount() {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        return this.sessionCount;
    }

    public final void setLastUploadTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastUploadTime != values) | this.hasChanges;
        this.lastUploadTime = values;
    }

    /**
     * Writes the String uploadEnabled field.
     */
    public final void setAdIdentifier(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (!ObjectUtils.areEqual(this.uploadEnabled, value)) | this.hasChanges;
        this.uploadEnabled = value;
    }

    public final void setLastScreenTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastScreenTime != values) | this.hasChanges;
        this.lastScreenTime = values;
    }

    public final void setAppInstallSource(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (!ObjectUtils.areEqual(this.appInstallSource, value)) | this.hasChanges;
        this.appInstallSource = value;
    }

    public final void setLastPurchaseTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastPurchaseTime != values) | this.hasChanges;
        this.lastPurchaseTime = values;
    }

    public final void setAppVersion(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (!ObjectUtils.areEqual(this.appVersion, value)) | this.hasChanges;
        this.appVersion = value;
    }

    public final void setLastEventTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastEventTime != values) | this.hasChanges;
        this.lastEventTime = values;
    }

    public final void setFirebaseInstanceId(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        // As in setAppName, empty text becomes null before the comparison, so clearing with "" or
        // with null has the same effect.
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = (!ObjectUtils.areEqual(this.firebaseInstanceId, value)) | this.hasChanges;
        this.firebaseInstanceId = value;
    }

    public final void setLastAppStartTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastAppStartTime != values) | this.hasChanges;
        this.lastAppStartTime = values;
    }

    /**
     * takePendingText also calls this with null to clear the text after reading it.
     */
    public final void setPendingText(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (!ObjectUtils.areEqual(this.pendingText, value)) | this.hasChanges;
        this.pendingText = value;
    }

    public final void setLastRemovedTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastRemovedTime != values) | this.hasChanges;
        this.lastRemovedTime = values;
    }

    public final void setMeasurementAppId(String value) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (!ObjectUtils.areEqual(this.measurementAppId, value)) | this.hasChanges;
        this.measurementAppId = value;
    }

    public final void setLastDeviceTime(long values) {
        TaskScheduler taskScheduler = this.appInstance.scheduler;
        AppContext.verifyComponent(taskScheduler);
        taskScheduler.checkOnWorkerThread();
        this.hasChanges = (this.lastDeviceTime != values) | this.hasChanges;
        this.lastDeviceTime = values;
    }
}
