// Stand-in for the consent SDK's executor factory under the used name; INSTANCE is the bundled
// helper that builds it.
package app.web;

import app.util.AppHelper;

public interface ErrorLogConsumer extends consent.BackgroundTask {
    ErrorLogConsumer INSTANCE = new AppHelper(0);
}
