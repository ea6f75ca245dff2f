// Stand-in for Firebase common KTX (not served here): only the members the app calls.
package com.google.firebase.ktx

/** Receiver of the Firebase KTX extension properties (Firebase.crashlytics, ...). */
object Firebase
