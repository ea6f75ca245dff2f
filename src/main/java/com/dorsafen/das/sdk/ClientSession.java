package com.dorsafen.das.sdk;

/** A device-authentication session the DAS SDK hands out after sign-in (app.drm2.DasClientSession). */
public interface ClientSession {
}
