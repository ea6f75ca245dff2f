/*
 * Pairs an attribute name with an Integer value, and keeps a static, mutable set of six attribute
 * names listed as reserved.
 */
package auth;

import java.util.Arrays;
import java.util.HashSet;

public final class UserAttribute {
    public static final HashSet RESERVED_NAMES = new HashSet(Arrays.asList("UserId", "PhoneNumber", "PhoneNumberVerified", "Email", "EmailVerified", "ResendInterval"));
    public final String name;
    public final Integer value;

    public UserAttribute(String name, Integer value) {
        this.name = name;
        this.value = value;
    }
}
