// Stand-in for a bundled measurement-service factory interface under the used name.
package app.services;

import app.measurement.AppLogger;

public interface ComponentFactory {
    AppLogger createComponent();
}
