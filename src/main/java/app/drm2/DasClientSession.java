/*
 * Holds one DAS client session as a session-id string, with equality, hashing and printing all
 * based on that id. A null id makes equals and hashCode throw.
 */
package app.drm2;

import com.dorsafen.das.sdk.ClientSession;

public final class DasClientSession implements ClientSession
{

    public final boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(other == null)
            return false;
        // Because the class is final, comparing exact classes matches what instanceof would.
        if(DasClientSession.class == other.getClass())
        {
            DasClientSession that = (DasClientSession)other;
            // sessionId must be non-null; the constructor stores it without checking.
            return that.sessionId.equals(sessionId);
        } else
        {
            return false;
        }
    }

    public final int hashCode()
    {
        return sessionId.hashCode();
    }

    public final String toString()
    {
        return (new StringBuilder("client session id = ")).append(sessionId).toString();
    }

    public final String sessionId;

    public DasClientSession(String sessionId)
    {
        this.sessionId = sessionId;
    }
}
