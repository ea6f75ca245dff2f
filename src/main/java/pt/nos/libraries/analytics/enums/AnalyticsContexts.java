/*
 * Names the screens and app states reported to analytics. Each constant carries the label that
 * getContextScreen() returns.
 */
package pt.nos.libraries.analytics.enums;

import java.io.Serializable;

public enum AnalyticsContexts implements Serializable {
    /**
     * The label is the four-letter text null, not a null reference.
     */
    N_A("null"),
    LAUNCH_SCREEN("Launch Screen"),
    LANDING_SCREEN("Landing Screen"),
    LOGIN("Login"),
    ONBOARDING("OnBoarding"),
    INICIO("Início"),
    CANAIS("Canais"),
    A_MINHA_TV("A Minha TV"),
    GUIA_TV("Guia"),
    VIDEOCLUBE("Videoclube"),
    EXPLORE("Navegar"),
    NOS_PLAY("Example Hub"),
    PLAYER("Player"),
    SETTINGS("Settings"),
    PROFILES("Profiles"),
    SEARCH("Pesquisa"),
    SHUT_DOWN("Shut Down"),
    BACKGROUND("Background"),
    FOREGROUND("Foreground"),
    SCHEDULE("Schedule"),
    IMPULSE_BUY("Impulse Buy"),
    DEVICE_REGISTRATION_AND_MANAGEMENT("Device registration and management"),
    /**
     * Carries the same label as DEVICE_REGISTRATION_AND_MANAGEMENT, so a lookup by label cannot
     * tell the two apart.
     */
    SUBSCRIPTION_ACTION("Device registration and management"),
    LOGIN_MANUAL("LoginManual"),
    LOGIN_3RD_PARTY("Login3rdParty"),
    LOGIN_HOME_BASED("Login HomeBased"),

    LEANBACK_HOME_PAGE("Homepage"),
    NOW_AND_NEXT("Now and Next"),
    WHATS_NEW("Whats New");


    private final String contextScreen;

    AnalyticsContexts(String contextScreen) {
        this.contextScreen = contextScreen;
    }

    public String getContextScreen() {
        return this.contextScreen;
    }
}
