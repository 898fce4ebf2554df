/*
 * Immutable holder for a session id; two instances are equal when their ids compare equal through
 * FragmentHost.areEqual.
 */
package app.session;

import support.FragmentHost;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)return true;
        if(!(o instanceof SessionDetails))return false;
        SessionDetails c = (SessionDetails)o;
        String s = c.sessionId;
        if(!FragmentHost.areEqual(this.sessionId, s))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only sessionId, consistent with equals; sessionId must be non-null here because
        // its hashCode is called directly.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        String s = ("SessionDetails(sessionId="+this.sessionId);
        s += ")";
        return s;
    }
}
