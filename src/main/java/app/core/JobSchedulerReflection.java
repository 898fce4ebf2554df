/*
 * Resolves two platform methods by reflection once, at class load, into static fields that hold
 * null when the lookup throws NoSuchMethodException, and keeps a JobScheduler instance for
 * callers.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

/**
 * Reflection gate for JobScheduler compatibility.
 */
public final class JobSchedulerReflection {

    public static final Method SCHEDULE_AS_PACKAGE = getJobScheduler();
    public static final Method USER_HANDLE_METHOD = getUserHandle();
    public final JobScheduler scheduler;

    private static Method getJobScheduler() {
        try {
            // Only a method with the exact parameter list JobInfo, String, int, String matches, so
            // callers must check SCHEDULE_AS_PACKAGE for null before invoking it.
            return JobScheduler.class.getDeclaredMethod(
                    "scheduleAsPackage",
                    new Class[]{JobInfo.class, String.class, Integer.TYPE, String.class}
            );
        } catch (NoSuchMethodException ex) {
            return null;
        }
    }

    private static Method getUserHandle() {
        try {
            return UserHandle.class.getDeclaredMethod("");
        } catch (NoSuchMethodException ex) {
            return null;
        }
    }

    public JobSchedulerReflection(JobScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
