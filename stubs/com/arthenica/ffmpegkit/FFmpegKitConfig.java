// Stand-in for FFmpegKit's FFmpegKitConfig (not served): there is no native FFmpeg, so b (the
// session-finished bookkeeping) and cancelling do nothing.
package com.arthenica.ffmpegkit;

import app.session.TrimSession;

public final class FFmpegKitConfig {
    public static int a_3;

    private FFmpegKitConfig() {
    }

    public static void b(TrimSession session) {
    }

    public static void nativeFFmpegCancel(long sessionId) {
    }
}
