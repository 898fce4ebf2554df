// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

/**
 * Each static holder method here ignores its argument and returns null, and this class sets none
 * of its fields, so a caller reading any source field or holder gets null.
 */
public class Dependencies {
    public Object adapterSource;
    public Object appMeasurementSource;
    public ValueSource clientSource;
    public Object clockSource;
    public Object configSource;
    public Object contextSource;
    public Object cookieSource;
    public Object dataSource;
    public Object decoderSource;
    public Object dialogSource;
    public Object downloadSource;
    public Object eventSource;
    public ValueSource executorSource;
    public Object extraComponentSource;
    public Object firstPartyOptionsSource;
    public Object firstPartySource;
    public Object hostConfigSource;
    public Object hostOptionsSource;
    public Object loggerConfigSource;
    public Object loggerOptionsSource;
    public Object loggerSource;
    public Object mediaSource;
    public Object moduleSource;
    public Object networkMapSource;
    public Object networkSource;
    public Object parserConfigSource;
    public Object parserSource;
    public Object previewOptionsSource;
    public Object previewSource;
    public Object queueSource;
    public Object renderInBrowserSource;
    public Object renderOptionsSource;
    public Object sandboxSource;
    public Object scriptSource;
    public Object sessionSource;
    public Object statusSource;
    public Object thirdPartySource;
    public Object threadSource;
    public Object tracerSource;
    public Object uploadSource;

    public static <T> T clientHolder(Object a0) { return null;
    }

    public static <T> T configHolder(Object a0) { return null;
    }

    public static <T> T contextInstance(Object a0) { return null;
    }

    public static <T> T cookieHolder(Object a0) { return null;
    }

    public static <T> T dataHolder(Object a0) { return null;
    }

    public static <T> T eventHolder(Object a0) { return null;
    }

    public static <T> T executorHolder(Object a0) { return null;
    }

    public static <T> T gatewayHolder(Object a0) { return null;
    }

    public static <T> T hostConfigHolder(Object a0) { return null;
    }

    public static <T> T identityHolder(Object a0) { return null;
    }

    public static <T> T loggerHolder(Object a0) { return null;
    }

    public static <T> T metricsHolder(Object a0) { return null;
    }

    public static <T> T networkHolder(Object a0) { return null;
    }

    public static <T> T optionsHolder(Object a0) { return null;
    }

    public static <T> T parserHolder(Object a0) { return null;
    }

    public static <T> T policyHolder(Object a0) { return null;
    }

    public static <T> T queueHolder(Object a0) { return null;
    }

    public static <T> T registryHolder(Object a0) { return null;
    }

    public static <T> T rendererHolder(Object a0) { return null;
    }

    public static <T> T sandboxHolder(Object a0) { return null;
    }

    public static <T> T sessionHolder(Object a0) { return null;
    }

    public static <T> T threadHolder(Object a0) { return null;
    }

    public static <T> T timerHolder(Object a0) { return null;
    }

    public static <T> T viewHolder(Object a0) { return null;
    }
}
