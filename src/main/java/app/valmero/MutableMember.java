/*
 * Combines BaseMember with ErrorConsumer and adds a release method.
 */
package app.valmero;

import functional.types.ErrorConsumer;

public interface MutableMember extends app.valmero.BaseMember, ErrorConsumer {
    void release();
}
