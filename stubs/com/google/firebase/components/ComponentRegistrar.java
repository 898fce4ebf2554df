// Stand-in for Firebase's ComponentRegistrar (Firebase components are not served): the components
// a library registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
